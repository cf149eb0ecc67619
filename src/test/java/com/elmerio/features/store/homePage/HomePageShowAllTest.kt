package com.elmerio.features.store.homePage

import android.view.View
import android.widget.TextView
import com.elmerio.R
import com.elmerio.features.hostStoreFragment.StoreStart
import com.elmerio.features.hostStoreFragment.touch
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.ShopApiServer

/** The home page's "show all" of a product section lists its products, from the start (stubs/store.json). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h3000dp")
class HomePageShowAllTest {
    private val server = ShopApiServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun theLatestProductsShowAllListsThem() {
        val app = StoreStart(server)
        assertTrue(app.shows("وصل حديثاً"))
        val sections = (app.host.childFragmentManager.findFragmentByTag("home_page") as HomePageFragment).binding!!.recyclerView
        val latest = (0 until sections.childCount).map { sections.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.sectionTitle)?.text.toString() == "وصل حديثاً" }
        latest.findViewById<View>(R.id.sectionShowAll)!!.touch()
        // the products list opens on the app's graph
        val nav = app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        assertTrue(app.until { ((nav.primaryNavigationFragment as? ProductsCategoryFragment)?.binding?.recyclerView?.adapter?.itemCount ?: 0) > 0 })
    }
}
