package com.elmerio.features.store.productDetails.subControllers

import com.elmerio.features.hostStoreFragment.touch
import app.productdetails.ProductDetailsItemType
import com.elmerio.features.store.productDetails.textRow
import android.os.Looper
import androidx.core.os.bundleOf
import app.di.ApiConfig
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.features.store.productDetails.ProductDetailsFragment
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
class MoreProductDetailsSheetFragmentTest {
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
    fun theDescriptionRowOpensTheWholeDescription() {
        ApiConfig.baseUrl = server.baseUrl()
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        var details = ProductDetailsFragment().apply { arguments = bundleOf("product_id" to 103L) }
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, details, "details").commitNow()

        // stubs/store.json: the V60 dripper's description
        waitFor { details.textRow(ProductDetailsItemType.Description)?.text?.toString() == "قمع تقطير من السيراميك." }
        details.textRow(ProductDetailsItemType.Description)!!.touch()

        waitFor { details.childFragmentManager.findFragmentByTag("MoreProductDetailsSheetFragment")?.isResumed == true }
        var sheet = details.childFragmentManager.findFragmentByTag("MoreProductDetailsSheetFragment") as MoreProductDetailsSheetFragment
        assertEquals("قمع تقطير V60", sheet.binding!!.titleText.text.toString())
        assertTrue(shadowOf(sheet.binding!!.webView).lastLoadDataWithBaseURL.data.contains("<p>قمع تقطير من السيراميك.</p>"))

        // the description's video goes full screen in a sheet of its own; with the activity made again (a rotation) it closes
        sheet.binding!!.webView.webChromeClient!!.onShowCustomView(android.view.View(controller.get()), null)
        waitFor { sheet.childFragmentManager.findFragmentByTag("CustomViewFromWebViewSheetFragment")?.isResumed == true }
        controller.recreate()
        details = controller.get().supportFragmentManager.findFragmentByTag("details") as ProductDetailsFragment
        waitFor { details.childFragmentManager.findFragmentByTag("MoreProductDetailsSheetFragment")?.isResumed == true }
        sheet = details.childFragmentManager.findFragmentByTag("MoreProductDetailsSheetFragment") as MoreProductDetailsSheetFragment
        waitFor { sheet.childFragmentManager.findFragmentByTag("CustomViewFromWebViewSheetFragment") == null }

        sheet.binding!!.closeIcon.touch()
        waitFor { details.childFragmentManager.findFragmentByTag("MoreProductDetailsSheetFragment") == null }
    }
}
