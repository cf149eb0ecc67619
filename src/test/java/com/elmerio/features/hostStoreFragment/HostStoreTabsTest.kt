package com.elmerio.features.hostStoreFragment

import android.view.View
import bridge.JsEventBridge
import com.elmerio.ElmerioApplication
import com.elmerio.R
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer

/** The store host's tabs, from the start: each of the schema's tabs opens its screen in the host (stubs/store.json). */
@RunWith(RobolectricTestRunner::class)
class HostStoreTabsTest {
    private val server = ShopApiServer.start(0)

    private val cartCache by lazy { (RuntimeEnvironment.getApplication() as ElmerioApplication).appComponent.provideCartIdPreferences() }

    @After
    fun stop() = server.stop()

    /** Sara, signed in, has product 101 in her cart; the cart tab's checkout button opens the checkout page's sheet. */
    private fun checkout(): StoreStart {
        StoreStart.signIn(server)
        val app = StoreStart(server)
        StoreStart.newCart(101L to 1)
        app.tab(R.id.cartFragment)
        app.until { (app.screen() as? CartFragment)?.cart?.items?.size == 1 }
        val cart = app.screen() as CartFragment
        app.tapText(cart.languageWords.pages.cart["complete_order"]!!)
        app.until { app.checkoutSheet()?.view != null }
        return app
    }

    private fun StoreStart.checkoutSheet() =
        (screen() as CartFragment).childFragmentManager.findFragmentByTag("PaymentSheetFragment") as PaymentSheetFragment?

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

    /** Back from the search the home page's box opened shows the home page, not the first tab; so does back on a tab. */
    @Test
    fun backFromTheHomeSearchAndFromATabShowsTheHomePage() {
        val app = StoreStart(server)
        val nested = app.activity.findViewById<View>(R.id.navHostFragment)!!
        app.host.binding!!.dataHolder.root.touch()
        assertTrue(app.opens(R.id.searchFragment))
        app.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.until { nested.visibility == View.GONE })
        app.tab(R.id.categoriesFragment)
        assertTrue(app.opens(R.id.categoriesFragment))
        app.activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(app.until { nested.visibility == View.GONE })
        assertTrue(app.shows("تسوق حسب التصنيف"))
        app.tab(R.id.categoriesFragment)
        assertTrue(app.opens(R.id.categoriesFragment))
    }

    @Test
    fun theCartsCheckoutButtonOpensTheCheckoutPage() {
        val sheet = checkout().checkoutSheet()!!
        val page = shadowOf(sheet.binding!!.webView).lastLoadedUrl
        assertTrue(page, page.startsWith("http://127.0.0.1:${server.port()}/checkout/${cartCache.getCartId()}?key="))
    }

    @Test
    fun theOrderTakenOnTheCheckoutPageClosesItsSheetAndTheCartIsLoadedAgain() {
        val app = checkout()
        val cart = app.screen() as CartFragment
        val sheet = app.checkoutSheet()!!
        val ordered = cartCache.getCartId()
        // the page's form as the web view sends it: delivery to Sara's address (the first choice), cash on delivery
        val receive = Regex("<option value=\"([^\"]+)\"").find(URL(sheet.paymentUrl).readText())!!.groupValues[1]
        val placed = (URL(sheet.paymentUrl).openConnection() as HttpURLConnection).run {
            requestMethod = "POST"
            doOutput = true
            setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            outputStream.use { it.write("receive=${URLEncoder.encode(receive, "UTF-8")}&payment=cod".toByteArray()) }
            inputStream.bufferedReader().readText()
        }
        // the page posts the order's result to the bridge the sheet's web view has, from the web view's thread
        val message = Regex("postMessage\\(JSON\\.stringify\\((.*?)\\)\\)").find(placed)!!.groupValues[1]
        val bridge = shadowOf(sheet.binding!!.webView).getJavascriptInterface("Android") as JsEventBridge
        Thread { bridge.postMessage(message) }.apply { start(); join() }

        // the sheet closes and the cart is loaded again: the ordered one is gone, the open one (empty) is shown
        assertTrue(app.until { app.checkoutSheet() == null && cart.cart?.items.isNullOrEmpty() })
        assertNotEquals(ordered, cartCache.getCartId())
    }
}
