package app.datasource

import com.elmerio.models.AppVersion
import com.elmerio.models.ResponseListModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The app's versions, cache first: the saved answer while it is fresh, else the platform's, saved. */
class CombinedDataSource(
    private val remote: AppVersionRemoteDataSource,
    private val cache: CacheDataSource,
) {
    fun getAppVersions(): Flow<ResponseListModel<AppVersion>> = flow {
        val cached = cache.read()
        if (cached != null) {
            emit(Gson().fromJson<ResponseListModel<AppVersion>>(cached, versionsType))
        } else {
            remote.getAppVersions().collect { response ->
                cache.save(response)
                emit(response)
            }
        }
    }

    private companion object {
        val versionsType = object : TypeToken<ResponseListModel<AppVersion>>() {}.type
    }
}
