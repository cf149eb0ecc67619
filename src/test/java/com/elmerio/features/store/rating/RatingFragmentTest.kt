package com.elmerio.features.store.rating

import com.elmerio.features.hostStoreFragment.StoreStart
import android.os.Looper
import android.view.View
import app.di.ApiConfig
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class RatingFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl
    private val app = RuntimeEnvironment.getApplication() as ElmerioApplication

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    private fun signIn() = StoreStart.signIn(server)

    /** Runs the main looper while the requests run on IO threads, until [done] or 10 s. */
    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun listsTheCustomersCompletedOrdersToRate() {
        ApiConfig.baseUrl = server.baseUrl()
        signIn()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = RatingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.binding!!
        until { binding.listView.childCount == 1 }

        // stubs/store.json: Sara's one order, completed and not rated yet
        val row = (binding.listView.findViewHolderForAdapterPosition(0) as OrderRatingsAdapter.Holder).binding
        assertEquals("#9001", row.titleText.text.toString())
        assertEquals("\uf20f", row.closeIcon.text.toString())  // the waiting glyph
        assertEquals(View.GONE, binding.emptyState.visibility)
    }
}
