package com.elmerio.features.store.productDetails.subControllers.imageSliderZoom

import com.elmerio.features.hostStoreFragment.touch
import com.elmerio.features.store.productDetails.images
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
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
class ImageSliderZoomSheetFragmentTest {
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
    fun tappingAProductImageOpensTheImagesFullWidthFromThatOne() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val details = ProductDetailsFragment().apply { arguments = bundleOf("product_id" to 103L) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, details).commitNow()

        // stubs/store.json: the V60 dripper has two images; the second is tapped
        waitFor { details.images().size == 2 }
        val urls = (0..1).map { details.images()[it].contentDescription.toString() }
        details.images()[1].touch()

        waitFor { activity.supportFragmentManager.findFragmentByTag("ImageSliderZoomActivity")?.isResumed == true }
        val sheet = activity.supportFragmentManager.findFragmentByTag("ImageSliderZoomActivity") as ImageSliderZoomSheetFragment
        // the images as the sheet's window lays them out
        val list = sheet.binding!!.mListOne
        waitFor { list.childCount > 0 }
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(1, (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())
        assertEquals(urls[1], list.getChildAt(0).contentDescription)

        sheet.binding!!.mIcons.touch()
        waitFor { activity.supportFragmentManager.findFragmentByTag("ImageSliderZoomActivity") == null }
    }
}
