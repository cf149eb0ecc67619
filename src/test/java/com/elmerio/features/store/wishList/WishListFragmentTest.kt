package com.elmerio.features.store.wishList

import com.elmerio.features.hostStoreFragment.touch
import com.elmerio.features.hostStoreFragment.StoreStart
import android.os.Looper
import android.view.View
import app.di.ApiConfig
import app.di.AppComponentImpl
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.features.menuTheme.MenuProductsAdapter
import java.time.Duration
import kotlinx.coroutines.flow.single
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
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class WishListFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl
    private val app = RuntimeEnvironment.getApplication() as ElmerioApplication

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    private fun signIn() = StoreStart.signIn(server)

    private fun openWishList(): WishListFragment {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = WishListFragment()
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
    fun showsTheCustomersWishlistAndATappedProductLeavesIt() {
        ApiConfig.baseUrl = server.baseUrl()
        signIn()
        val products = AppComponentImpl.provideAnalyticsRepository(app.appComponent)
        runBlocking { products.addOrDeleteFavorites(101, true).single() }

        val binding = openWishList().binding!!
        until { binding.listView.childCount == 1 }
        val row = (binding.listView.findViewHolderForAdapterPosition(0) as MenuProductsAdapter.ProductViewHolder).binding
        assertEquals("حبوب قهوة عربية ١ كجم", row.nameView.text.toString())
        assertEquals(View.GONE, binding.emptyState.visibility)

        // the tap takes it off the wishlist on the platform, and the list is empty again
        row.root.touch()
        until { binding.emptyState.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, binding.emptyState.visibility)
        assertEquals(View.GONE, binding.listView.visibility)
        assertTrue(runBlocking { products.getWishList(true).single() }.data!!.isEmpty())
    }

    @Test
    fun aGuestSeesTheEmptyState() {
        ApiConfig.baseUrl = server.baseUrl()
        val binding = openWishList().binding!!
        assertEquals(View.VISIBLE, binding.emptyState.visibility)
        assertEquals(View.GONE, binding.listView.visibility)
    }
}
