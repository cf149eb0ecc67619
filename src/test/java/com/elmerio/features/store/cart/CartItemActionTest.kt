package com.elmerio.features.store.cart

import com.elmerio.features.hostStoreFragment.touch
import com.elmerio.features.hostStoreFragment.StoreStart
import com.elmerio.features.hostStoreFragment.settled
import com.elmerio.features.hostStoreFragment.shownRow
import android.os.Looper
import android.view.ViewGroup
import app.api.CartApi
import app.di.ApiConfig
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.features.store.cart.subControllers.DeleteCartProductSheetFragment
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class CartItemActionTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl
    private val app = RuntimeEnvironment.getApplication() as ElmerioApplication

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    private fun signIn() = StoreStart.signIn(server)

    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** The last unit in stock leaves the cart only once the delete sheet confirms it; any other item leaves at once. */
    @Test
    fun removingAnItemAsksFirstOnlyForTheLastUnitInStock() {
        ApiConfig.baseUrl = server.baseUrl()
        signIn()
        val cartApi = app.appComponent.provideApiClient().create(CartApi::class.java)
        val cartCache = app.appComponent.provideCartIdPreferences()
        StoreStart.newCart(101L to 1, 108L to 1)
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = CartFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.binding!!.itemsList
        until { fragment.cart?.items?.size == 2 && fragment.viewModel.settled() }
        fun removeButton(position: Int) = (list.shownRow(position) as CartItemsAdapter.ItemHolder).removeButton

        // the platform now has one unit of the first item left: removing it asks first
        fragment.cart!!.items!![0].availableQuantity = 1
        removeButton(0).touch()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = fragment.childFragmentManager.findFragmentByTag("DeleteCartProductSheetFragment") as DeleteCartProductSheetFragment
        assertTrue(runBlocking { cartApi.getCart(cartCache.getCartId()) }.toString().contains("\"product_id\":101"))
        (sheet.view as ViewGroup).getChildAt(0).touch()
        until { fragment.cart?.items?.size == 1 && fragment.viewModel.settled() }
        assertEquals(listOf(108L), fragment.cart!!.items!!.map { it.productId })

        // the second has stock to spare: it leaves without a sheet
        removeButton(0).touch()
        until { fragment.cart?.items.isNullOrEmpty() }
        val saved = runBlocking { cartApi.getCart(cartCache.getCartId()) }.toString()
        assertTrue(saved, !saved.contains("\"product_id\":101") && !saved.contains("\"product_id\":108"))
        assertNull(fragment.childFragmentManager.findFragmentByTag("DeleteCartProductSheetFragment"))
    }
}
