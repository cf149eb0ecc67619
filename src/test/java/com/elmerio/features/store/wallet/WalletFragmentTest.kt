package com.elmerio.features.store.wallet

import com.elmerio.features.hostStoreFragment.StoreStart
import android.os.Looper
import app.di.ApiConfig
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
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
class WalletFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl
    private val app = RuntimeEnvironment.getApplication() as ElmerioApplication

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    private fun signIn() = StoreStart.signIn(server)

    @Test
    fun showsTheBalanceAndTheTransactionsNewestFirst() {
        ApiConfig.baseUrl = server.baseUrl()
        signIn()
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
