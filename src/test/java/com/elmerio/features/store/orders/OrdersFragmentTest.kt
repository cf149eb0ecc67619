package com.elmerio.features.store.orders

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
class OrdersFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl
    private val app = RuntimeEnvironment.getApplication() as ElmerioApplication

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    private fun signIn() = StoreStart.signIn(server)

    private fun openOrders(): OrdersFragment {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = OrdersFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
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
    fun showsTheSignedInCustomersOrders() {
        ApiConfig.baseUrl = server.baseUrl()
        signIn()
        val fragment = openOrders()
        val binding = fragment.binding!!
        until { binding.list.childCount == 1 }
        val row = (binding.list.findViewHolderForAdapterPosition(0) as OrdersAdapter.OrderHolder).binding
        // stubs/store.json: Sara's one order, completed
        assertEquals("#200001", row.titleView.text.toString())
        assertEquals(View.GONE, binding.ordersEmptyState.visibility)
    }

    @Test
    fun aGuestIsAskedToSignIn() {
        ApiConfig.baseUrl = server.baseUrl()
        val binding = openOrders().binding!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // a guest has no lists to load: the empty state that leads to sign-in stays
        assertEquals(View.VISIBLE, binding.ordersEmptyState.visibility)
    }
}
