package com.elmerio.features.store.brands

import android.os.Looper
import android.view.View
import app.di.ApiConfig
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.elmerio.R
import store.brands.item.BrandItemViewHolder
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class BrandsFragmentTest {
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
    fun listsTheStoresBrandsOnOnePage() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = BrandsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        until { fragment.brandsAdapter.itemCount == 3 }
        assertEquals(listOf("بيت القهوة", "مختبر التقطير", "نخلة"), fragment.brandsAdapter.brands.map { it.name })
        assertEquals(listOf(51L, 52L, 53L), fragment.brandsAdapter.brands.map { it.id })
        // all three came on the first page: no next page to load as the list is scrolled
        assertNull(fragment.viewModel.pagination.next)
        assertEquals(false, fragment.viewModel.isLoading)
        assertEquals(View.GONE, fragment.binding!!.emptyStateView.visibility)
    }

    @Test
    fun drawsEachBrandsLogoBordered() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = BrandsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.binding!!.recyclerView
        until { fragment.brandsAdapter.itemCount == 3 }
        val size = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
        list.measure(size, size)
        list.layout(0, 0, 1080, 1080)

        val density = activity.resources.displayMetrics.density
        val logo = (list.findViewHolderForAdapterPosition(2) as BrandItemViewHolder).binding.imageView
        assertEquals(1 * density, logo.strokeWidth, 0.01f)
        assertEquals(activity.getColor(R.color.borderColor), logo.strokeColor!!.defaultColor)
        assertEquals("نخلة", logo.contentDescription)
    }

    @Test
    fun typingInTheSearchBoxListsTheMatchingBrands() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = BrandsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        until { fragment.brandsAdapter.itemCount == 3 }

        fragment.binding!!.inputText.setText("نخلة")
        until { fragment.brandsAdapter.itemCount == 1 }
        assertEquals(listOf(53L), fragment.brandsAdapter.brands.map { it.id })
    }
}
