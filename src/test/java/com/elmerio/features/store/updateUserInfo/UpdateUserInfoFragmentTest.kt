package com.elmerio.features.store.updateUserInfo

import com.elmerio.features.hostStoreFragment.touch
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import app.api.AuthApi
import app.di.ApiConfig
import app.prefs.UserSession
import com.elmerio.ElmerioApplication
import com.elmerio.R
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.models.AuthModel
import com.elmerio.models.LoginModel
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration
import kotlinx.coroutines.runBlocking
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
class UpdateUserInfoFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl
    private val app = RuntimeEnvironment.getApplication() as ElmerioApplication

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    /** What the stand-in prints while [block] runs (the codes it "sends"). */
    private fun printed(block: () -> Unit): String {
        val out = System.out
        val printed = ByteArrayOutputStream()
        System.setOut(PrintStream(printed, true))
        try {
            block()
        } finally {
            System.setOut(out)
        }
        return printed.toString()
    }

    private fun codeFor(text: String, contact: String) =
        Regex("verification code for ${Regex.escape(contact)} .*: (\\d{4})").find(text)!!.groupValues[1]

    /** Sara signs in by e-mail with the code the stand-in prints. */
    private fun signIn(api: AuthApi) = runBlocking {
        val code = codeFor(printed { runBlocking { api.sendVerificationByType("email", hashMapOf("email" to "sara@example.com")) } }, "sara@example.com")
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
    fun aNewEmailChangesOnceItsCodeIsGiven() {
        ApiConfig.baseUrl = server.baseUrl()
        val api = app.appComponent.provideApiClient().create(AuthApi::class.java)
        signIn(api)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = UpdateUserInfoFragment().apply {
            arguments = Bundle().apply { putParcelable("auth_model", AuthModel(authType = AuthModel.TabType.Email)) }
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.binding!!
        val codeInput = binding.root!!.findViewById<EditText>(R.id.codeInput)!!

        binding.emailView.input.setText("sara.new@example.com")
        val sent = printed {
            binding.userStatus.touch()
            until { codeInput.visibility == View.VISIBLE }
        }
        codeInput.setText(codeFor(sent, "sara.new@example.com"))
        binding.userStatus.touch()
        until { UserSession(app).getUser()?.email == "sara.new@example.com" }

        val saved = runBlocking { api.getUser() }.asJsonObject.getAsJsonObject("data")
        assertEquals("sara.new@example.com", saved.get("email").asString)
        assertEquals("sara.new@example.com", UserSession(app).getUser()?.email)
    }
}
