package com.elmerio.models

import app.api.AuthApi
import app.network.ApiClientBuilder
import app.prefs.UserSession
import com.elmerio.domain.responseHandler.AuthInterceptor
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Answers a 401 by refreshing the session (auth/refresh with the refresh token) and repeating the request with the
 * new token; when there is no session or it can't be refreshed, the session is cleared and the 401 stands.
 */
class AuthAuthenticator(private val userSession: UserSession) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        if (userSession.getLoginModel()?.refreshToken.isNullOrEmpty()) return null
        val login = try {
            val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(userSession, isRefresh = true)).build()
            val builder = ApiClientBuilder().addConverterFactory(GsonConverterFactory.create())
            builder.client = client
            val json = runBlocking { builder.build().create(AuthApi::class.java).refreshToken() }
            Gson().fromJson(json.asJsonObject.get("data"), LoginModel::class.java)
        } catch (e: Exception) {
            null
        }
        if (login?.token.isNullOrEmpty()) {
            userSession.clear()
            return null
        }
        userSession.setLoginModel(login!!)
        return response.request.newBuilder().header("Authorization", "Bearer ${login.token}").build()
    }
}
