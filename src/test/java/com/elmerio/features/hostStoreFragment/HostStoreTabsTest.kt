package com.elmerio.features.hostStoreFragment

import android.view.View
import com.elmerio.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.ShopApiServer

/** The store host's tabs, from the start: each of the schema's tabs opens its screen in the host (stubs/store.json). */
@RunWith(RobolectricTestRunner::class)
class HostStoreTabsTest {
    private val server = ShopApiServer.start(0)

    @After
    fun stop() = server.stop()

    @Test
    fun theCategoriesTabShowsTheStoresCategories() {
        val app = StoreStart(server)
        app.tab(R.id.categoriesFragment)
        assertTrue(app.shows("القهوة والشاي"))
        assertEquals(View.GONE, app.host.binding!!.root.visibility)
    }

    @Test
    fun theCartTabShowsTheCart() {
        val app = StoreStart(server)
        app.tab(R.id.cartFragment)
        assertTrue(app.shows("السلة فارغة"))
    }

    @Test
    fun theAccountTabShowsTheSettingsAndItsSignIn() {
        val app = StoreStart(server)
        app.tab(R.id.settingsFragment)
        assertTrue(app.shows("أهلاً بك يا زائر"))
        app.tapText("تسجيل الدخول")
        assertTrue(app.opens(R.id.hostLoginFragment))
    }

    @Test
    fun theLogoTakesTheHostBackToTheHomePage() {
        val app = StoreStart(server)
        app.tab(R.id.categoriesFragment)
        app.tap(R.id.logoImage)
        assertTrue(app.shows("تسوق حسب التصنيف"))
        assertEquals(View.GONE, app.activity.findViewById<View>(R.id.navHostFragment)!!.visibility)
    }
}
