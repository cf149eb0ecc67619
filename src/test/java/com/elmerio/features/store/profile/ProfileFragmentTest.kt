package com.elmerio.features.store.profile

import android.os.Looper
import app.api.AuthApi
import app.di.ApiConfig
import app.prefs.UserSession
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.models.LoginModel
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.PrintStream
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

    /** Sara signs in by e-mail with the code the stand-in prints (as OrdersFragmentTest does). */
    private fun signIn(api: AuthApi) = runBlocking {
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
        UserSession(app).setLoginModel(Gson().fromJson(json.asJsonObject.get("data"), LoginModel::class.java))
    }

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
        signIn(api)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = ProfileFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.binding!!

        // stubs/store.json: Sara Ahmed, female
        until { binding.nameField.text.toString() == "Sara" }
        assertEquals("Ahmed", binding.passwordField.text.toString())
        assertEquals("sara@example.com", binding.emailField.text.toString())
        assertTrue(binding.femaleRadio.isChecked)

        binding.nameField.setText("Sarah")
        binding.saveButton.performClick()
        until { UserSession(app).getUser()?.firstName == "Sarah" }

        val saved = runBlocking { api.getUser() }.asJsonObject.getAsJsonObject("data")
        assertEquals("Sarah", saved.get("first_name").asString)
        assertEquals("Ahmed", saved.get("last_name").asString)
    }
}
