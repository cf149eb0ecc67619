package com.elmerio.features.store.profile.subControllers

import com.elmerio.features.hostStoreFragment.touch
import android.os.Looper
import app.api.AuthApi
import app.di.ApiConfig
import app.prefs.UserSession
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.features.store.profile.ProfileFragment
import com.elmerio.models.LoginModel
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.elmerio.domain.responseHandler.ApplicationError
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class DeleteAccountSheetFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl
    private val app = RuntimeEnvironment.getApplication() as ElmerioApplication

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    /** Sara signs in by e-mail with the code the stand-in prints (as ProfileFragmentTest does); her token. */
    private fun signIn(api: AuthApi): LoginModel = runBlocking {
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
        Gson().fromJson(json.asJsonObject.get("data"), LoginModel::class.java).also { UserSession(app).setLoginModel(it) }
    }

    @Test
    fun theProfileDeletesTheAccountOnceTheSheetConfirms() {
        ApiConfig.baseUrl = server.baseUrl()
        val api = app.appComponent.provideApiClient().create(AuthApi::class.java)
        val login = signIn(api)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val profile = ProfileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, profile).commitNow()

        profile.binding!!.deleteAccountView.touch()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = profile.childFragmentManager.fragments.filterIsInstance<DeleteAccountSheetFragment>().single()
        sheet.binding!!.titleView.touch()

        val deadline = System.currentTimeMillis() + 10_000
        while ((UserSession(app).isLoggedIn() || profile.childFragmentManager.fragments.any { it is DeleteAccountSheetFragment }) &&
            System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertFalse(UserSession(app).isLoggedIn())
        assertTrue(profile.childFragmentManager.fragments.none { it is DeleteAccountSheetFragment })

        // the platform no longer knows her token
        UserSession(app).setLoginModel(login)
        val gone = runCatching { runBlocking { api.getUser() } }.exceptionOrNull()
        assertEquals(401, (gone as ApplicationError).errorCode)
    }
}
