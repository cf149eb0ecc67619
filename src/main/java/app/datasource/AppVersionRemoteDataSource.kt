package app.datasource

import app.api.AppVersionApi
import com.elmerio.models.AppVersion
import com.elmerio.models.ResponseListModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The app's versions on the platform, for the version check ([AppVersionApi]). */
class AppVersionRemoteDataSource(private val api: AppVersionApi) {
    fun getAppVersions(platform: String = PLATFORM): Flow<ResponseListModel<AppVersion>> = flow {
        emit(api.getAppVersion(platform))
    }

    companion object {
        const val PLATFORM = "android"
    }
}
