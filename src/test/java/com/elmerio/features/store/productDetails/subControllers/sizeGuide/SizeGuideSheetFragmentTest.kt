package com.elmerio.features.store.productDetails.subControllers.sizeGuide

import com.elmerio.features.hostStoreFragment.touch
import app.productdetails.ProductDetailsItemType
import com.elmerio.features.store.productDetails.textRow
import com.elmerio.features.store.productDetails.title
import android.os.Looper
import android.view.View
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
class SizeGuideSheetFragmentTest {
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
    fun theSizeGuideRowLoadsTheProductsGuidesIntoTheirSheet() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val details = ProductDetailsFragment().apply { arguments = bundleOf("product_id" to 104L) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, details).commitNow()

        // stubs/store.json: the T-shirt has one size chart, fetched from products/104/size-guides on the tap
        waitFor { details.title() == "تيشيرت قطني" }
        waitFor { details.textRow(ProductDetailsItemType.SizeGuide)?.visibility == View.VISIBLE }
        details.textRow(ProductDetailsItemType.SizeGuide)!!.touch()
        waitFor { details.childFragmentManager.findFragmentByTag("SizeGuideSheetFragment")?.isResumed == true }
        val sheet = details.childFragmentManager.findFragmentByTag("SizeGuideSheetFragment") as SizeGuideSheetFragment
        val tabs = sheet.binding!!.menuRecyclerView
        assertEquals(1, tabs.tabCount)
        assertEquals("جدول المقاسات", tabs.getTabAt(0)!!.text)

        waitFor { sheet.childFragmentManager.fragments.any { it is SizeGuideDetailsFragment && it.binding != null } }
        val page = sheet.childFragmentManager.fragments.filterIsInstance<SizeGuideDetailsFragment>().first()
        waitFor { shadowOf(page.binding!!.webView).lastLoadDataWithBaseURL?.data?.contains("<td>M</td><td>١٠٠ سم</td>") == true }
    }
}
