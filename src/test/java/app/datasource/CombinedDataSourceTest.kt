package app.datasource

import app.api.AppVersionApi
import app.cache.CacheType
import app.shared.CacheStore
import com.elmerio.models.AppVersion
import com.elmerio.models.ResponseListModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CombinedDataSourceTest {
    private class CountingApi : AppVersionApi {
        var calls = 0

        override suspend fun getAppVersion(platform: String): ResponseListModel<AppVersion> {
            calls++
            val json = """{"data":[{"latest":"2.1.0","minimum":"1.9.0","platform":"$platform"}]}"""
            return Gson().fromJson(json, object : TypeToken<ResponseListModel<AppVersion>>() {}.type)
        }
    }

    @Test
    fun versionsComeFromThePlatformOnceThenFromTheCache() = runBlocking {
        val api = CountingApi()
        val store = CacheStore(RuntimeEnvironment.getApplication())
        val source = CombinedDataSource(AppVersionRemoteDataSource(api), CacheDataSource(store, CacheType.ForceUpdate))

        val first = source.getAppVersions().single().data!!.single()
        val second = source.getAppVersions().single().data!!.single()

        assertEquals(AppVersion("2.1.0", "1.9.0", "android"), first)
        assertEquals(first, second)
        assertEquals(1, api.calls)
    }
}
