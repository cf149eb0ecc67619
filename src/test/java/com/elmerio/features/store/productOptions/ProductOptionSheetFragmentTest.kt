package com.elmerio.features.store.productOptions

import com.elmerio.features.hostStoreFragment.touch
import android.os.Looper
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.di.ApiConfig
import app.di.AppComponentImpl
import app.prefs.CartCache
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import kotlinx.coroutines.flow.last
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProductOptionSheetFragmentTest {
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
    fun quickAddShowsTheOptionsPricesTheChoiceAndAddsItToTheCart() {
        ApiConfig.baseUrl = server.baseUrl()
        val app = RuntimeEnvironment.getApplication() as ElmerioApplication
        val product = runBlocking {
            AppComponentImpl.provideAnalyticsRepository(app.appComponent).fetchProduct(103L, true).last().data!!
        }
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val sheet = ProductOptionSheetFragment().apply {
            arguments = bundleOf("product_details" to product, "arg_is_from_product_details" to true)
        }
        sheet.show(activity.supportFragmentManager, "options")
        shadowOf(Looper.getMainLooper()).idle()
        val binding = sheet.binding!!

        // stubs/store.json: the V60 dripper, 60 SAR; its colour is a variant (black: 65 SAR)
        assertTrue(binding.cartTotal.button.text.contains("60 "))
        val list = binding.optionsView.getChildAt(0) as RecyclerView
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val colours = (list.getChildAt(0) as ViewGroup).getChildAt(1) as ViewGroup
        ((colours.getChildAt(0) as RadioGroup).getChildAt(1) as RadioButton).touch()
        assertTrue(binding.cartTotal.button.text.contains("65 "))
        assertEquals(1, binding.optionsView.selectedOptionsList.size)

        // added to a new cart with the colour chosen; the sheet closes once it is in
        binding.cartTotal.button.touch()
        val cart = CartCache(activity)
        waitFor { cart.loadCart()?.count == 1 }
        waitFor { activity.supportFragmentManager.findFragmentByTag("options") == null }
    }
}
