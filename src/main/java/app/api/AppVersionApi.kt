/*
 * Suspending Retrofit GET on "version" that sends the platform query parameter and returns a list
 * response.
 */
package app.api

import com.elmerio.models.AppVersion
import com.elmerio.models.ResponseListModel
import retrofit2.http.GET
import retrofit2.http.Query

interface AppVersionApi {
    @GET("version")
    suspend fun getAppVersion(@Query("platform") platform: String): ResponseListModel<AppVersion>
}
