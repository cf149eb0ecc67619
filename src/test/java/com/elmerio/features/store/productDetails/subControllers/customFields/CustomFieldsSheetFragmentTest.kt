package com.elmerio.features.store.productDetails.subControllers.customFields

import com.elmerio.features.hostStoreFragment.touch
import app.productdetails.ProductDetailsItemType
import com.elmerio.features.store.productDetails.columnRow
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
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
class CustomFieldsSheetFragmentTest {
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
    fun aCustomFieldOfTheProductOpensInFull() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val details = ProductDetailsFragment().apply { arguments = bundleOf("product_id" to 101L) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, details).commitNow()

        // stubs/store.json: the coffee beans have one custom field, their origin
        val row = {
            details.columnRow(ProductDetailsItemType.Options)?.children.orEmpty().filterIsInstance<LinearLayout>().flatMap { it.children }
                .firstOrNull { it is TextView && it.text.toString() == "بلد المنشأ: اليمن" }
        }
        waitFor { row() != null }
        row()!!.touch()

        waitFor { details.childFragmentManager.findFragmentByTag("CustomFieldsSheetFragment")?.isResumed == true }
        val sheet = details.childFragmentManager.findFragmentByTag("CustomFieldsSheetFragment") as CustomFieldsSheetFragment
        assertEquals("بلد المنشأ", sheet.binding!!.titleText.text.toString())
        assertEquals("اليمن", sheet.binding!!.subtitleText.text.toString())
    }
}
