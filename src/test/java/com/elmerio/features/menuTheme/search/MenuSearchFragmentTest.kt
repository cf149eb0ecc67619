package com.elmerio.features.menuTheme.search

import com.elmerio.features.hostStoreFragment.touch
import com.elmerio.features.hostStoreFragment.shownRow
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import app.di.ApiConfig
import app.shared.BaseResult
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest
import com.elmerio.models.Product
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import search.results.GetProductDetailsSuccess
import com.elmerio.features.menuTheme.MenuProductsAdapter
import stubs.ShopApiServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MenuSearchFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    @Test
    fun typingAWordListsTheMatchingProducts() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(HostStoreFragmentTest.HostActivity::class.java).setup().get()
        val fragment = MenuSearchFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.binding!!.list

        fragment.binding!!.searchInput.setText("dripper")
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && list.adapter!!.itemCount == 0) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.shownRow(0) as MenuProductsAdapter.ProductViewHolder
        assertEquals("قمع تقطير V60", row.binding.nameView.text.toString())
    }

    @Test
    fun aTapOnAResultLoadsTheProductsDetails() {
        ApiConfig.baseUrl = server.baseUrl()
        val controller = Robolectric.buildActivity(HostStoreFragmentTest.HostActivity::class.java).setup()
        val activity = controller.get()
        val fragment = MenuSearchFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // a result as the query would show it (typingAWordListsTheMatchingProducts runs the query)
        fragment.searchAdapter.setItems(listOf(Product(id = 101, name = "Arabic coffee beans 1kg")))
        shadowOf(Looper.getMainLooper()).idle()

        // the screen stopped, so its own collector leaves the view model's events to the test
        controller.pause().stop()
        val events = ArrayList<BaseResult>()
        activity.lifecycleScope.launch { fragment.viewModel.events.collect { events += it } }
        fragment.binding!!.list.findViewHolderForAdapterPosition(0)!!.itemView.touch()
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline && events.isEmpty()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        val details = (events.single() as GetProductDetailsSuccess).productsDetails
        assertEquals(101L, details.productId)
    }
}
