package com.elmerio.features.store.cart

import com.elmerio.features.hostStoreFragment.StoreStart
import com.elmerio.features.hostStoreFragment.settled
import com.elmerio.features.hostStoreFragment.shownRow
import com.elmerio.features.hostStoreFragment.touch
import android.os.Looper
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import app.api.CartApi
import app.di.ApiConfig
import com.elmerio.ElmerioApplication
import com.elmerio.R
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.google.gson.Gson
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class CartItemOptionsTest {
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
    fun anItemsOptionsSheetChangesItsOptionInTheCart() {
        ApiConfig.baseUrl = server.baseUrl()
        val cartApi = app.appComponent.provideApiClient().create(CartApi::class.java)
        val cartCache = app.appComponent.provideCartIdPreferences()
        // stubs/store.json: product 104's size (option 1041): S (2041); L (2043) is the third
        StoreStart.newCart(104L to 1, options = hashMapOf("1041" to 2041))
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = CartFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        until { fragment.cart?.items?.size == 1 && fragment.viewModel.settled() }

        (fragment.binding!!.itemsList.shownRow(0) as CartItemsAdapter.ItemHolder).optionsButton.touch()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("ProductOptionSheetFragment") as ProductOptionSheetFragment
        val list = sheet.binding!!.optionsView.getChildAt(0) as RecyclerView
        until { list.childCount > 0 }
        val values = (list.getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup
        ((values.getChildAt(0) as RadioGroup).getChildAt(2) as RadioButton).touch()
        sheet.binding!!.cartTotal.button.touch()

        until { activity.supportFragmentManager.findFragmentByTag("ProductOptionSheetFragment") == null }
        val saved = runBlocking { cartApi.getCart(cartCache.getCartId()) }.asJsonObject["data"].asJsonArray[0].asJsonObject["items"].asJsonArray
        assertEquals(1, saved.size())
        assertTrue(saved.toString(), saved[0].asJsonObject["selected_options"].toString().contains("2043"))
        // the cart on screen is the one the update answered with
        val shown = Gson().toJson(fragment.cart!!.items!![0].selectedOptions)
        assertTrue(shown, shown.contains("2043"))
    }

    @Test
    fun plusOnAnItemWithOptionsChangesItsQuantity() {
        val start = StoreStart(server)
        // stubs/store.json: the V60's colour (option 1031, a radio), black (2032)
        StoreStart.newCart(103L to 1, options = hashMapOf("1031" to 2032))
        start.tab(R.id.cartFragment)
        assertTrue(start.until { (start.screen() as? CartFragment)?.run { cart?.items?.size == 1 && viewModel.settled() } == true })
        val cart = start.screen() as CartFragment
        (cart.binding!!.itemsList.shownRow(0) as CartItemsAdapter.ItemHolder).increaseButton.touch()
        assertTrue(start.until { cart.cart?.items?.get(0)?.quantity?.toInt() == 2 })
    }
}
