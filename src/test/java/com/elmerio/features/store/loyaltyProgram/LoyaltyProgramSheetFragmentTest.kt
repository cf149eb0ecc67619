package com.elmerio.features.store.loyaltyProgram

import com.elmerio.features.hostStoreFragment.touch
import com.elmerio.features.hostStoreFragment.StoreStart
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.api.StoreApi
import app.di.ApiConfig
import app.prefs.UserSession
import com.elmerio.ElmerioApplication
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.models.User
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prizes.PrizesAdapter
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class LoyaltyProgramSheetFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl
    private val app = RuntimeEnvironment.getApplication() as ElmerioApplication

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    /** Sara (260 points) signs in; her profile is kept too. */
    private fun signIn() {
        StoreStart.signIn(server)
        UserSession(app).saveUser(User())
    }

    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    private fun points(): Long = runBlocking {
        app.appComponent.provideApiClient().create(StoreApi::class.java).getLoyaltyPoints()
            .asJsonObject.getAsJsonObject("data").get("points").asLong
    }

    @Test
    fun exchangesPointsForAPrizeAndOpensAPrizesProduct() {
        ApiConfig.baseUrl = server.baseUrl()
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        until { nav.navController.currentDestination?.id == R.id.hostStoreFragment }
        val sheet = LoyaltyProgramSheetFragment()
        sheet.show(nav.childFragmentManager.primaryNavigationFragment!!.childFragmentManager, "loyalty")
        shadowOf(Looper.getMainLooper()).idle()

        val list = sheet.binding!!.recyclerView
        val adapter = list.adapter as PrizesAdapter
        until { adapter.itemCount == 3 && list.findViewHolderForAdapterPosition(0) != null }
        // stubs/store.json: free shipping (item 11, 100 points), 15 SAR off (21), free cardamom tea (31, product 108)
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position) as PrizesAdapter.PrizeViewHolder
        assertEquals("شحن مجاني", row(0).binding.thirdText.text.toString())
        // the tea's row, as the list shows it before the exchange reloads the program
        list.scrollToPosition(2)
        until { list.findViewHolderForAdapterPosition(2) != null }
        val tea = row(2)
        list.scrollToPosition(0)
        until { list.findViewHolderForAdapterPosition(0) != null }

        row(0).itemView.touch()
        until { points() == 160L }
        assertEquals(160L, points())

        tea.itemView.performLongClick()
        until { nav.navController.currentDestination?.id == R.id.productDetailsFragment }
        assertEquals(108L, nav.navController.getBackStackEntry(R.id.productDetailsFragment).arguments?.getLong("product_id"))
    }
}
