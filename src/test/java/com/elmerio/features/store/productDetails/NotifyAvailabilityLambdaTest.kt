package com.elmerio.features.store.productDetails

import com.elmerio.features.hostStoreFragment.touch
import app.databinding.TextWithIconItemBinding
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import app.di.ApiConfig
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.features.store.notifyMe.NotifyMeSheetFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.ShopApiServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotifyAvailabilityLambdaTest {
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
    fun theNotifyRowOfAProductOutOfStockAsksToBeToldWhenItIsBack() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = ProductDetailsFragment().apply { arguments = bundleOf("product_id" to 102L) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val row = { (fragment.binding!!.footerBinding.binding as TextWithIconItemBinding?)?.icon }

        // stubs/store.json: the espresso blend (102) is out of stock; its notify feature takes an e-mail
        waitFor { row()?.hasOnClickListeners() == true }
        assertEquals(View.VISIBLE, fragment.binding!!.footerBinding.root.visibility)
        row()!!.touch()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = fragment.childFragmentManager.findFragmentByTag("NotifyMeSheetFragment") as NotifyMeSheetFragment
        sheet.binding!!.emailView.input.setText("guest@example.com")
        sheet.binding!!.submitButton.touch()
        waitFor { !sheet.isAdded }
        assertEquals("سنخبرك عند توفر المنتج", ShadowToast.getTextOfLatestToast())
    }
}
