package com.elmerio.features.store.cart

import com.elmerio.features.hostStoreFragment.StoreStart
import com.elmerio.features.hostStoreFragment.touch
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.api.CartApi
import app.di.ApiConfig
import com.elmerio.ElmerioApplication
import androidx.navigation.fragment.NavHostFragment
import com.elmerio.R
import com.elmerio.features.hostStoreFragment.HostStoreFragment
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragment
import com.google.gson.JsonObject
import java.time.Duration
import kotlinx.coroutines.runBlocking
import localization.CategoryListObserver
import offers.OfferDiscountViewHolder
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
class CartOffersTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl
    private val app = RuntimeEnvironment.getApplication() as ElmerioApplication
    private val cartApi by lazy { app.appComponent.provideApiClient().create(CartApi::class.java) }
    private val cartCache by lazy { app.appComponent.provideCartIdPreferences() }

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

    /** A cart holding [quantity] of [productId], shown in the cart screen in the store host (the store's words saved). */
    private fun openCart(productId: Long, quantity: Int): CartFragment {
        ApiConfig.baseUrl = server.baseUrl()
        StoreStart.newCart(productId to quantity)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        until { nav.navController.currentDestination?.id == R.id.hostStoreFragment }
        val host = nav.childFragmentManager.primaryNavigationFragment as HostStoreFragment
        until { CategoryListObserver(app, 4).loadLanguageWords().mobileApp.strings.isNotEmpty() }
        val fragment = CartFragment()
        host.childFragmentManager.beginTransaction().replace(host.binding!!.contentLayout.id, fragment).commitNow()
        return fragment
    }

    /** The row [position] of [list], the list scrolled to it as a person scrolls the cart. */
    private fun row(list: RecyclerView, position: Int): RecyclerView.ViewHolder? {
        list.scrollToPosition(position)
        until { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position)
    }

    private fun savedCart(): JsonObject =
        runBlocking { cartApi.getCart(cartCache.getCartId()) }.asJsonObject["data"].asJsonArray[0].asJsonObject

    @Test
    fun theConditionalOffersStepsAndTheSavingsFollowTheCartsTotal() {
        // stubs/store.json: the dates box (106, 120 SAR) has a conditional offer: 15 off from 100, 10% off from 300
        val fragment = openCart(106, 2)
        val list = fragment.binding!!.itemsList
        val savings = fragment.binding!!.cartTotalView.binding.savingsText
        // the offer's row is below the item and the summary: the list scrolled down to it
        until { list.scrollToPosition(2); list.findViewHolderForAdapterPosition(2) is OfferDiscountViewHolder && savings.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, savings.visibility)
        val offer = list.findViewHolderForAdapterPosition(2) as OfferDiscountViewHolder
        assertEquals("كلما زادت سلتك زاد خصمك", offer.binding.subValueText.text.toString())
        // a progress bar before each of the two discounts
        assertEquals(4, offer.binding.list.adapter!!.itemCount)
        assertEquals("أضف 60 ${fragment.currency.value} لتحصل على خصم 10%", offer.binding.label.text.toString())
        assertEquals("وفّرت 15 ${fragment.currency.value}", savings.text.toString())

        (row(list, 0) as CartItemsAdapter.ItemHolder).increaseButton.touch()
        until { list.scrollToPosition(2); savings.text.toString() == "وفّرت 36 ${fragment.currency.value}" }
        assertEquals("وفّرت 36 ${fragment.currency.value}", savings.text.toString())
        assertEquals(324.0, savedCart()["cart_total"].asJsonObject["amount"].asDouble, 0.001)
    }

    @Test
    fun aProductsCartButtonInTheSpecialOffersSheetAddsItToTheCart() {
        // stubs/store.json: product 108 has the offer "buy 2 teas, get 1 free", which names it
        val fragment = openCart(108, 1)
        val list = fragment.binding!!.itemsList
        until { (list.adapter as CartItemsAdapter).specialOffers.isNotEmpty() }
        (row(list, 1) as CartItemsAdapter.SummaryHolder).offersButton.touch()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = fragment.childFragmentManager.findFragmentByTag("SpecialOfferSheetFragment") as SpecialOfferSheetFragment
        val content = (sheet.binding!!.root as ScrollView).getChildAt(0) as LinearLayout
        // the product's name, then its cart button
        val texts = (0 until content.childCount).map { content.getChildAt(it) as TextView }
        texts[texts.indexOfFirst { it.text.toString() == sheet.offers[0].products!![0].name } + 1].touch()

        until { fragment.cart?.items?.firstOrNull()?.quantity == 2 }
        assertEquals(2, savedCart()["items"].asJsonArray[0].asJsonObject["quantity"].asInt)
        assertEquals(2, fragment.cart!!.items!![0].quantity)
        assertEquals(null, fragment.childFragmentManager.findFragmentByTag("SpecialOfferSheetFragment"))
    }
}
