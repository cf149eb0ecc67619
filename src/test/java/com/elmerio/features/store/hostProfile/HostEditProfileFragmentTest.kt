package com.elmerio.features.store.hostProfile

import com.elmerio.features.hostStoreFragment.StoreStart
import android.os.Looper
import androidx.navigation.Navigation
import app.di.ApiConfig
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.features.store.profile.ProfileFragment
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class HostEditProfileFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl
    private val app = RuntimeEnvironment.getApplication() as ElmerioApplication

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    private fun signIn() = StoreStart.signIn(server)

    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun opensOnTheProfilePageOfItsNestedGraph() {
        ApiConfig.baseUrl = server.baseUrl()
        signIn()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val host = HostEditProfileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        val container = host.binding!!.navHostContainer
        until { container.getChildCount() > 0 }

        // the nested graph's start destination keeps the id DispatchingClickListener 11 compares with
        assertEquals(2131363878, Navigation.findNavController(container).currentDestination?.id)
        val page = host.childFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as ProfileFragment
        until { page.binding?.nameField?.text.toString() == "Sara" }
        assertEquals("sara@example.com", page.binding!!.emailField.text.toString())
    }
}
