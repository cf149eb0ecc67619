package com.elmerio.features.store.productDetails.subControllers

import com.elmerio.features.hostStoreFragment.touch
import com.elmerio.features.store.productDetails.images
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
class Image3dBottomSheetFragmentTest {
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
    fun aTappedThreeDImageOpensInItsSheet() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val details = ProductDetailsFragment().apply { arguments = bundleOf("product_id" to 101L) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, details).commitNow()

        // stubs/store.json: the coffee beans have two pictures and a 3D image, last in the strip
        waitFor { details.images().size == 3 }
        details.images()[2].touch()

        waitFor { details.childFragmentManager.findFragmentByTag("Image3dBottomSheetFragment")?.isResumed == true }
        val sheet = details.childFragmentManager.findFragmentByTag("Image3dBottomSheetFragment") as Image3dBottomSheetFragment
        assertEquals("https://images.shop.example/qahwa/p101-3d.html", shadowOf(sheet.binding!!.webView).lastLoadedUrl)
    }
}
