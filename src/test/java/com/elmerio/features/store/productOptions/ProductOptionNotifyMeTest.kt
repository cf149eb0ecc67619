package com.elmerio.features.store.productOptions

import com.elmerio.features.hostStoreFragment.touch
import android.os.Looper
import androidx.core.os.bundleOf
import app.di.AppComponentImpl
import app.di.ApiConfig
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.features.store.notifyMe.NotifyMeSheetFragment
import java.time.Duration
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
import org.robolectric.shadows.ShadowToast
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class ProductOptionNotifyMeTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(done())
    }

    /** An unavailable product's options sheet asks, through notify me, to be told when it is back. */
    @Test
    fun anUnavailableChoiceOpensNotifyMeAndIsSent() {
        ApiConfig.baseUrl = server.baseUrl()
        val app = RuntimeEnvironment.getApplication() as ElmerioApplication
        // stubs/store.json: the espresso blend (102) is out of stock
        val product = runBlocking { AppComponentImpl.provideAnalyticsRepository(app.appComponent).fetchProduct(102L, true).last().data!! }
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val sheet = ProductOptionSheetFragment().apply {
            arguments = bundleOf("product_details" to product, "arg_is_from_product_details" to true)
        }
        sheet.show(activity.supportFragmentManager, "options")
        shadowOf(Looper.getMainLooper()).idle()
        val button = sheet.binding!!.cartTotal.button
        assertEquals(sheet.languageWords.pages.products["notify_availability"], button.text.toString())

        button.touch()
        shadowOf(Looper.getMainLooper()).idle()
        val notify = activity.supportFragmentManager.findFragmentByTag("NotifyMeSheetFragment") as NotifyMeSheetFragment
        notify.binding!!.emailView.input.setText("guest@example.com")
        notify.binding!!.submitButton.touch()
        until { !notify.isAdded }
        assertEquals("سنخبرك عند توفر المنتج", ShadowToast.getTextOfLatestToast())
    }
}
