package com.elmerio.features.store.profile.subControllers

import com.elmerio.features.hostStoreFragment.StoreStart
import com.elmerio.features.hostStoreFragment.touch
import android.os.Looper
import app.api.AuthApi
import app.di.ApiConfig
import app.prefs.UserSession
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.features.store.profile.ProfileFragment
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

    @Test
    fun theProfileDeletesTheAccountOnceTheSheetConfirms() {
        ApiConfig.baseUrl = server.baseUrl()
        StoreStart.signIn(server)
        val login = UserSession(app).getLoginModel()!!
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
        val gone = runCatching { runBlocking { app.appComponent.provideApiClient().create(AuthApi::class.java).getUser() } }.exceptionOrNull()
        assertEquals(401, (gone as ApplicationError).errorCode)
    }
}
