package com.elmerio.features.store.walletDetails

import com.elmerio.features.hostStoreFragment.touch
import com.elmerio.features.hostStoreFragment.StoreStart
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.di.ApiConfig
import com.elmerio.ElmerioApplication
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.wallet.WalletFragment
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
class WalletDetailsFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl
    private val app = RuntimeEnvironment.getApplication() as ElmerioApplication

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    private fun signIn() = StoreStart.signIn(server)

    /** Runs the main looper while the requests run on IO threads, until [done] or 10 s. */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun aTappedTransactionOpensItsDetails() {
        ApiConfig.baseUrl = server.baseUrl()
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        until { nav.navController.currentDestination?.id == R.id.hostStoreFragment }
        // nothing in the app opens the wallet yet: it goes into the nav host, as a destination's fragment would
        val wallet = WalletFragment()
        nav.childFragmentManager.beginTransaction().add(R.id.nav_host_fragment, wallet).commitNow()
        until { wallet.binding?.recyclerView?.adapter != null }
        shadowOf(Looper.getMainLooper()).idle()

        // stubs/store.json: the newest is the 20 part payment (a debit), in the start-up currency (SAR, ر.س)
        wallet.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.touch()
        until { nav.navController.currentDestination?.id == R.id.walletTransactionDetailsSheetFragment }
        shadowOf(Looper.getMainLooper()).idle()
        val details = nav.childFragmentManager.primaryNavigationFragment as WalletDetailsFragment
        assertEquals("دفع جزء من الطلب ٢٠٠٠٠١", details.binding!!.titleView.text.toString())
        assertEquals("-20.00 ر.س", details.binding!!.subtitleView.text.toString())
    }
}
