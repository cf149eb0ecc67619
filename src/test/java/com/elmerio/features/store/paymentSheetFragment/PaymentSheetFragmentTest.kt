package com.elmerio.features.store.paymentSheetFragment

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import androidx.core.os.bundleOf
import bridge.JsEventBridge
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaymentSheetFragmentTest {
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun walletLinksOpenTheirAppsAndThePagesResultClosesTheSheet() {
        val activity = Robolectric.buildActivity(HostStoreFragmentTest.HostActivity::class.java).setup().get()
        val sheet = PaymentSheetFragment().apply { arguments = bundleOf("payment_url" to "https://pay.example.com/checkout/7") }
        var result: Any? = null
        var resultThread: Thread? = null
        sheet.onPaymentResult = { result = it; resultThread = Thread.currentThread() }
        sheet.show(activity.supportFragmentManager, "payment")
        shadowOf(Looper.getMainLooper()).idle()

        val webView = sheet.binding!!.webView
        val page = shadowOf(webView)
        assertEquals("https://pay.example.com/checkout/7", page.lastLoadedUrl)

        // a wallet's link is handed to the app that takes it; the page's own links stay in the web view
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(webView, request("stcpay://pay?ref=7")))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("stcpay://pay?ref=7", started.dataString)
        assertFalse(page.webViewClient.shouldOverrideUrlLoading(webView, request("https://pay.example.com/3ds")))
        assertNull(shadowOf(activity).nextStartedActivity)

        // the page posts its result from the web view's thread: the caller gets it on the main thread, the sheet closes
        val bridge = page.getJavascriptInterface("Android") as JsEventBridge
        Thread { bridge.postMessage("{\"status\":\"paid\"}") }.apply { start(); join() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("{\"status\":\"paid\"}", result)
        assertSame(Looper.getMainLooper().thread, resultThread)
        assertNull(activity.supportFragmentManager.findFragmentByTag("payment"))
    }
}
