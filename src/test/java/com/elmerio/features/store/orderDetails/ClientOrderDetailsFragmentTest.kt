package com.elmerio.features.store.orderDetails

import com.elmerio.features.hostStoreFragment.touch
import com.elmerio.features.hostStoreFragment.StoreStart
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.di.ApiConfig
import bundles.BundleHelper
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.features.store.orderDetails.subControllers.CancelOrderSheetFragment
import java.io.File
import java.time.Duration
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

@RunWith(RobolectricTestRunner::class)
class ClientOrderDetailsFragmentTest {
    private var server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl
    private val app = RuntimeEnvironment.getApplication() as ElmerioApplication

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    private fun signIn() = StoreStart.signIn(server)

    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun openOrder(): ClientOrderDetailsFragment {
        ApiConfig.baseUrl = server.baseUrl()
        signIn()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = ClientOrderDetailsFragment()
        fragment.arguments = BundleHelper.bundleOf("arg_title" to "Order details", "order_id" to 9001L)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        until { fragment.binding!!.itemsLayout.childCount > 0 }
        return fragment
    }

    @Test
    fun showsTheSignedInCustomersOrder() {
        val binding = openOrder().binding!!
        val items = (0 until binding.itemsLayout.childCount).map { (binding.itemsLayout.getChildAt(it) as TextView).text.toString() }
        // stubs/store.json: Sara's order 9001 (the app's language is Arabic), completed, so it can't be cancelled
        assertEquals(listOf("حبوب قهوة عربية ١ كجم × 1  69 SAR", "شاي بالهيل × 2  50 SAR"), items)
        assertEquals("تم التنفيذ", binding.lblStts.text.toString())
        assertEquals("119 SAR", binding.subtotalPrice.text.toString())
        assertEquals("25 SAR", binding.ustrptv.text.toString())
        assertEquals("5 SAR", binding.loc.text.toString())  // the cash-on-delivery fee
        assertTrue(binding.totalLabel.text.endsWith("149 SAR"))
        assertEquals(View.GONE, binding.enquiryIcon.visibility)
    }

    @Test
    fun cancelsAnOrderAfterTheSheetConfirms() {
        // stubs/store.json with Sara's order 9001 still under review, so it can be cancelled
        val data = System.getProperty("stubs.data")
        val json = File(data ?: "stubs/store.json").readText()
            .replace("\"customer_id\": 1, \"status\": \"completed\"", "\"customer_id\": 1, \"status\": \"under_review\"")
        System.setProperty("stubs.data", File.createTempFile("store-order", ".json").apply { deleteOnExit(); writeText(json) }.path)
        server.stop()
        server = ShopApiServer.start(0)
        if (data == null) System.clearProperty("stubs.data") else System.setProperty("stubs.data", data)
        val fragment = openOrder()
        fragment.binding!!.enquiryIcon.touch()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = fragment.childFragmentManager.fragments.filterIsInstance<CancelOrderSheetFragment>().single()
        sheet.binding!!.button.touch()
        until { fragment.binding!!.lblStts.text.toString() == "ملغي" }
        assertEquals("ملغي", fragment.binding!!.lblStts.text.toString())
        assertEquals(View.GONE, fragment.binding!!.enquiryIcon.visibility)
    }
}
