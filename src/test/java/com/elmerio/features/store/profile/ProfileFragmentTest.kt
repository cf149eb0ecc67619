package com.elmerio.features.store.profile

import com.elmerio.features.hostStoreFragment.settled
import com.elmerio.features.hostStoreFragment.touch
import com.elmerio.features.hostStoreFragment.StoreStart
import android.os.Looper
import app.api.AuthApi
import app.di.ApiConfig
import app.prefs.UserSession
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class ProfileFragmentTest {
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
    fun showsTheSignedInCustomersProfileAndSavesAnUpdate() {
        ApiConfig.baseUrl = server.baseUrl()
        val api = app.appComponent.provideApiClient().create(AuthApi::class.java)
        signIn()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = ProfileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.binding!!

        // stubs/store.json: Sara Ahmed, female
        until { binding.nameField.text.toString() == "Sara" && fragment.getViewModel().settled() }
        assertEquals("Ahmed", binding.passwordField.text.toString())
        assertEquals("sara@example.com", binding.emailField.text.toString())
        assertTrue(binding.maleRadio.isChecked) // the binding titles it "female"

        binding.nameField.setText("Sarah")
        binding.saveButton.touch()
        until { UserSession(app).getUser()?.firstName == "Sarah" }

        val saved = runBlocking { api.getUser() }.asJsonObject.getAsJsonObject("data")
        assertEquals("Sarah", saved.get("first_name").asString)
        assertEquals("Ahmed", saved.get("last_name").asString)
    }
}
