package com.elmerio.features.store.productDetails

import com.elmerio.features.hostStoreFragment.touch
import android.os.Looper
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.di.ApiConfig
import app.prefs.CartCache
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProductDetailsFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && !condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun showsTheProductPricesTheChosenColourAndAddsItToTheCart() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = ProductDetailsFragment().apply { arguments = bundleOf("product_id" to 103L) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // stubs/store.json: the V60 dripper, two images, 60 SAR; its colour is a variant (black: 65 SAR)
        waitFor { fragment.title() == "قمع تقطير V60" }
        assertEquals(2, fragment.images().size)
        assertTrue(fragment.info()!!.binding.priceText.text.startsWith("60 "))
        val options = fragment.info()!!.binding.optionsView.getChildAt(0) as RecyclerView
        options.measure(0, 0)
        options.layout(0, 0, 1000, 2000)
        val colours = (options.getChildAt(0) as android.view.ViewGroup).getChildAt(1) as android.view.ViewGroup
        ((colours.getChildAt(0) as RadioGroup).getChildAt(1) as RadioButton).touch()
        assertTrue(fragment.info()!!.binding.priceText.text.startsWith("65 "))

        // the first item of a new cart: the stand-in answers the unknown cart with a new one, the item goes there
        fragment.binding!!.addButton.touch()
        val cart = CartCache(activity)
        waitFor { cart.loadCart()?.count == 1 }
    }
}
