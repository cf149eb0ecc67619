package com.elmerio.features.store.productDetails

import com.elmerio.features.hostStoreFragment.touch
import android.os.Looper
import androidx.core.os.bundleOf
import app.di.ApiConfig
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ProductDetailsDigitalCardsSheetFragmentTest {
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
    fun aDigitalProductsPageShowsInTheSheetUntilClosed() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        // nothing built opens the sheet yet: it is shown as a product list would show it
        val sheet = ProductDetailsDigitalCardsSheetFragment().apply { arguments = bundleOf("product_id" to 105L) }
        sheet.show(activity.supportFragmentManager, "ProductDetailsDigitalCardsSheetFragment")

        // stubs/store.json: product 105 is the 100 SAR gift card
        val page = { if (!sheet.isAdded) null else sheet.childFragmentManager.fragments.filterIsInstance<ProductDetailsFragment>().firstOrNull() }
        waitFor { page()?.let { runCatching { it.productDetails.name }.getOrNull() } == "بطاقة هدية ١٠٠ ريال" }
        assertTrue(page()!!.requireArguments().getBoolean("is_digital_cards"))

        sheet.binding!!.actionIcon.touch()
        waitFor { activity.supportFragmentManager.findFragmentByTag("ProductDetailsDigitalCardsSheetFragment") == null }
    }
}
