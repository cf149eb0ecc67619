package com.elmerio.features.store.brandDetails

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import app.di.ApiConfig
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.models.Brand
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class BrandDetailsFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    /** Runs the main looper while the requests run on IO threads, until [done] or 10 s. */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun showsTheProductsOfTheBrandItIsOpenedOn() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = BrandDetailsFragment().apply { arguments = bundleOf("brand" to Brand(52, "مختبر التقطير"), "arg_title" to "مختبر التقطير") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        until { fragment.productsAdapter.itemCount > 0 }
        // Drip Lab makes one product of the store's eight
        assertEquals(1, fragment.productsAdapter.itemCount)
        val binding = fragment.binding!!
        val row = fragment.productsAdapter.onCreateViewHolder(binding.recyclerView, 0).also { fragment.productsAdapter.onBindViewHolder(it, 0) }
        assertEquals("قمع تقطير V60", row.binding.nameView.text.toString())
        assertEquals(View.GONE, binding.emptyState.visibility)
        assertEquals(View.GONE, binding.lottieView.visibility)
    }
}
