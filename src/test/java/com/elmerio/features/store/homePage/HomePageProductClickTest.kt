package com.elmerio.features.store.homePage

import com.elmerio.features.hostStoreFragment.touch
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.ApiConfig
import app.productdetails.ProductDetailsItemType
import app.ui.holders.BankOffersHolder
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productDetails.row
import com.elmerio.R
import com.elmerio.features.hostStoreFragment.HostStoreFragment
import com.elmerio.features.mainActivity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.ShopApiServer

/** A product tapped in a home-page section opens its details (`HomePageClickHandler` 2). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class HomePageProductClickTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
            Thread.sleep(30)
        }
    }

    /** The cell of a section's list that shows [name]. */
    private fun cell(view: View, name: String): View? = when {
        view is TextView && view.id == R.id.itemName && view.text.toString() == name ->
            generateSequence(view as View) { it.parent as? View }.first { it.parent is RecyclerView }
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { cell(view.getChildAt(it), name) }
        else -> null
    }

    /** The first "show all" shown. */
    private fun shownAll(view: View): TextView? = when {
        view.visibility != View.VISIBLE -> null
        view.id == R.id.sectionShowAll -> view as TextView
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownAll(view.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aTappedProductOpensItsDetails() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        idleUntil { nav.currentDestination?.id == R.id.hostStoreFragment }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as HostStoreFragment

        // stubs/store.json: product 101 is in the home page's product sections
        var product: View? = null
        idleUntil {
            product = host.childFragmentManager.findFragmentByTag("home_page")?.view?.let { cell(it, "حبوب قهوة عربية ١ كجم") }
            product != null
        }
        product!!.touch()
        idleUntil { nav.currentDestination?.id == R.id.productDetailsFragment }
        assertEquals(R.id.productDetailsFragment, nav.currentDestination?.id)
        assertEquals(101L, nav.currentBackStackEntry!!.arguments!!.getLong("product_id"))

        // the page asks for the product's offers once its details are in (ProductResponseLambda): the bank offer's row
        fun offers() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
            .primaryNavigationFragment as? ProductDetailsFragment)?.row(ProductDetailsItemType.Offers) as BankOffersHolder?
        idleUntil { offers() != null }
        assertEquals("خصم ١٠٪ مع بطاقات البنك الأهلي", offers()?.binding?.subtitleView?.text.toString())
    }

    /** The words and ads saved at the start show on the home page; a badge opens its link, an article its page. */
    @Test
    fun showAllTheAdABadgeAndAnArticle() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        idleUntil { nav.currentDestination?.id == R.id.hostStoreFragment }
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as HostStoreFragment
        val home = { host.childFragmentManager.findFragmentByTag("home_page")?.view }
        // stubs/store.json: common.elements.show_all, and the ad for pages [all], saved by the start-up work
        idleUntil { home()?.let { shownAll(it) }?.text?.isNotEmpty() == true }
        val showAll = shownAll(home()!!)!!
        assertEquals("عرض الكل", showAll.text.toString())
        assertTrue(showAll.width > 0)
        assertEquals(View.VISIBLE, host.binding!!.adsView.visibility)
        cell(home()!!, "شحن سريع")!!.touch()
        assertEquals("https://qahwa-more.shop.example/page/1", shadowOf(activity).nextStartedActivity.dataString)
        cell(home()!!, "كيف تحضر V60")!!.touch()
        idleUntil { nav.currentDestination?.id == R.id.blogArticleFragment }
        assertEquals(R.id.blogArticleFragment, nav.currentDestination?.id)
    }
}
