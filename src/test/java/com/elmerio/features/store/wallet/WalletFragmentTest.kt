package com.elmerio.features.store.wallet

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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class WalletFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl
    private val app = RuntimeEnvironment.getApplication() as ElmerioApplication

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    /** Sara signs in by e-mail with the code the stand-in prints (as ProfileFragmentTest does). */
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

    @Test
    fun showsTheBalanceAndTheTransactionsNewestFirst() {
        ApiConfig.baseUrl = server.baseUrl()
        signIn(app.appComponent.provideApiClient().create(AuthApi::class.java))
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = WalletFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.binding!!

        val deadline = System.currentTimeMillis() + 10_000
        while (binding.recyclerView.adapter == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()

        // stubs/store.json: a 50 refund (credit), then a 20 part payment (debit)
        assertEquals("30.00 SAR", binding.titleView.text.toString())
        val list = binding.recyclerView
        val amounts = (0 until list.adapter!!.itemCount).map {
            (list.findViewHolderForAdapterPosition(it) as WalletTransactionsAdapter.TransactionViewHolder).binding.subtitleView.text.toString()
        }
        assertEquals(listOf("-20.00 SAR", "50.00 SAR"), amounts)
    }
}
