/*
 * Adds a Bearer Authorization header to each outgoing request and then continues the chain. For
 * the normal case, the token comes from the session. When built with isRefresh, it is the refresh
 * token of the login model stored as JSON under "token" in the default shared preferences.
 */
package com.elmerio.domain.responseHandler

import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.elmerio.models.LoginModel
import okhttp3.Interceptor
import okhttp3.Response
import app.prefs.UserSession
import java.io.StringReader

class AuthInterceptor(private val userShared: UserSession, private val isRefresh: Boolean = false) :
        Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token =
                if (isRefresh) {
                    val shared = PreferenceManager.getDefaultSharedPreferences(userShared.context)
                    // the stored login model is parsed leniently to read its refresh token
                    val reader = JsonReader(StringReader(shared.getString("token", "") ?: ""))
                            .apply { isLenient = true }
                    (Gson().fromJson<Any?>(reader, LoginModel::class.java) as? LoginModel)?.refreshToken
                } else {
                    userShared.getToken()
                }
        // A missing token still produces the header, with nothing after "Bearer ".
        val request = chain.request()
                .newBuilder()
                .addHeader("Authorization", "Bearer ${token ?: ""}")
                .build()
        return chain.proceed(request)
    }
}
