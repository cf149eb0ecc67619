package com.elmerio.features.store.cart.subControllers

import com.elmerio.features.hostStoreFragment.StoreStart
import com.elmerio.features.hostStoreFragment.touch
import android.os.Looper
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.di.ApiConfig
import com.elmerio.ElmerioApplication
import com.elmerio.R
import com.elmerio.features.hostStoreFragment.HostStoreFragment
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.CartItemsAdapter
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
class SpecialOfferSheetTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl
    private val app = RuntimeEnvironment.getApplication() as ElmerioApplication

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    /** Runs the main looper while the requests run on IO threads, until [done] or 10 s. */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun theCartsOffersButtonShowsItsSpecialOfferAndItsProductOpensItsDetails() {
        ApiConfig.baseUrl = server.baseUrl()
        // stubs/store.json: product 108 has the offer "buy 2 teas, get 1 free"
        StoreStart.newCart(108L to 1)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        until { nav.navController.currentDestination?.id == R.id.hostStoreFragment }
        val host = nav.childFragmentManager.primaryNavigationFragment as HostStoreFragment
        val cart = CartFragment()
        host.childFragmentManager.beginTransaction().replace(host.binding!!.contentLayout.id, cart).commitNow()
        val list = cart.binding!!.itemsList
        until { (list.adapter as CartItemsAdapter).specialOffers.isNotEmpty() }
        // the summary is below the item: the list scrolled down to it
        list.scrollToPosition(1)
        until { list.findViewHolderForAdapterPosition(1) != null }

        (list.findViewHolderForAdapterPosition(1) as CartItemsAdapter.SummaryHolder).offersButton.touch()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = cart.childFragmentManager.findFragmentByTag("SpecialOfferSheetFragment") as SpecialOfferSheetFragment
        val content = (sheet.binding!!.root as ScrollView).getChildAt(0) as LinearLayout
        val texts = (0 until content.childCount).map { content.getChildAt(it) as TextView }
        assertEquals("اشتر ٢ شاي واحصل على ١ مجاناً", texts[0].text.toString())
        texts.single { it.text.toString() == sheet.offers[0].products!![0].name }.touch()

        until { nav.navController.currentDestination?.id == R.id.productDetailsFragment }
        assertEquals(R.id.productDetailsFragment, nav.navController.currentDestination?.id)
        assertEquals(108L, nav.navController.currentBackStackEntry!!.arguments!!.getLong("product_id"))
    }
}
