package com.elmerio.features.store.cart

import com.elmerio.features.hostStoreFragment.touch
import com.elmerio.features.hostStoreFragment.StoreStart
import com.elmerio.features.hostStoreFragment.settled
import com.elmerio.features.hostStoreFragment.shownRow
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.api.CartApi
import app.di.ApiConfig
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.features.store.cart.subControllers.AddCouponSheetFragment
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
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
class CartFragmentTest {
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

    /** The list's row [position], the list scrolled to it as a person scrolls the cart. */
    private fun CartFragment.row(position: Int): RecyclerView.ViewHolder? = binding!!.itemsList.shownRow(position)

    @Test
    fun theCartShowsItsItemsChangesThemTakesACouponAndGoesOnToCheckout() {
        ApiConfig.baseUrl = server.baseUrl()
        signIn()
        val cartApi = app.appComponent.provideApiClient().create(CartApi::class.java)
        val cartCache = app.appComponent.provideCartIdPreferences()
        StoreStart.newCart(101L to 1, 108L to 1)

        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = CartFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.binding!!
        until { fragment.cart?.items?.size == 2 && fragment.viewModel.settled() }
        assertEquals(listOf(101L, 108L), fragment.cart!!.items!!.map { it.productId })
        assertEquals(View.VISIBLE, binding.cartTotalView.visibility)
        assertEquals(94.0, fragment.cart!!.cartTotal!!.amount!!, 0.001)

        // one more of the first item, and the second leaves the cart, on the platform too
        (fragment.row(0) as CartItemsAdapter.ItemHolder).increaseButton.touch()
        until { fragment.cart?.items?.firstOrNull()?.quantity == 2 && fragment.viewModel.settled() }
        assertEquals("2", (fragment.row(0) as CartItemsAdapter.ItemHolder).quantityText.text.toString())
        (fragment.row(1) as CartItemsAdapter.ItemHolder).removeButton.touch()
        until { fragment.cart?.items?.size == 1 && fragment.viewModel.settled() }
        val saved = runBlocking { cartApi.getCart(cartCache.getCartId()) }.toString()
        assertTrue(saved, saved.contains("\"quantity\":2") && !saved.contains("\"product_id\":108"))
        assertEquals(138.0, fragment.cart!!.cartTotal!!.amount!!, 0.001)

        // the coupon sheet applies WELCOME10
        (fragment.row(1) as CartItemsAdapter.SummaryHolder).couponButton.touch()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = fragment.childFragmentManager.findFragmentByTag("AddCouponSheetFragment") as AddCouponSheetFragment
        sheet.couponInput.setText("WELCOME10")
        sheet.applyButton.touch()
        until { fragment.cart?.coupon?.name == "WELCOME10" }
        assertEquals("WELCOME10", fragment.coupon.name)
        assertTrue(fragment.cart!!.coupon!!.amount!! > 0)

        // checkout: the platform's checkout page opens in the payment sheet
        binding.cartTotalView.getChildAt(0).touch()
        until { fragment.childFragmentManager.findFragmentByTag("PaymentSheetFragment") != null }
        val payment = fragment.childFragmentManager.findFragmentByTag("PaymentSheetFragment") as PaymentSheetFragment
        assertTrue(payment.paymentUrl, payment.paymentUrl.contains("/checkout/${cartCache.getCartId()}?key="))
    }
}
