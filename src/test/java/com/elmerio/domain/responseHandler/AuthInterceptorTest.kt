package com.elmerio.domain.responseHandler

import app.api.AuthApi
import app.di.ApiConfig
import app.network.ApiClientBuilder
import app.prefs.UserSession
import com.elmerio.models.AuthAuthenticator
import com.elmerio.models.LoginModel
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.converter.gson.GsonConverterFactory
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class AuthInterceptorTest {
    private val server = ShopApiServer.start(0).also { ApiConfig.baseUrl = it.baseUrl() }
    private val session = UserSession(RuntimeEnvironment.getApplication())

    @After
    fun stop() = server.stop()

    private fun api(client: OkHttpClient): AuthApi {
        val builder = ApiClientBuilder().addConverterFactory(GsonConverterFactory.create())
        builder.client = client
        return builder.build().create(AuthApi::class.java)
    }

    /** Signs in by e-mail with the code the stand-in prints. */
    private fun signIn(): LoginModel = runBlocking {
        val api = api(OkHttpClient())
        val out = System.out
        val printed = ByteArrayOutputStream()
        System.setOut(PrintStream(printed, true))
        try {
            api.sendVerificationByType("email", hashMapOf("email" to "sara@example.com"))
        } finally {
            System.setOut(out)
        }
        val code = Regex("verification code for sara@example.com .*: (\\d{4})").find(printed.toString())!!.groupValues[1]
        val json = api.verifyAuthByType("email", hashMapOf("email" to "sara@example.com", "code" to code))
        Gson().fromJson(json.asJsonObject.get("data"), LoginModel::class.java)
    }

    @Test
    fun requestCarriesTheTokenAnExpiredOneIsRefreshedAndNoneFailsAsAuthError() = runBlocking {
        val client = OkHttpClient.Builder().addInterceptor(AuthInterceptor(session))
            .authenticator(AuthAuthenticator(session)).addInterceptor(ExceptionInterceptor()).build()
        val api = api(client)
        val login = signIn()
        session.setLoginModel(login)
        assertEquals("Sara", api.getUser().asJsonObject.getAsJsonObject("data").get("first_name").asString)

        session.setLoginModel(login.copy(token = "at_expired"))
        assertEquals("Sara", api.getUser().asJsonObject.getAsJsonObject("data").get("first_name").asString)
        assertNotEquals(login.refreshToken, session.getLoginModel()!!.refreshToken)

        session.clear()
        try {
            api.getUser()
            fail("a request without a session was answered")
        } catch (e: ApplicationError) {
            assertEquals(ErrorType.Network.ClientSide.AuthError, e.errorType)
            assertEquals("auth/user", e.endpoint.substringAfterLast("/api/v1/"))
        }
    }
}
