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
import loyalty.ui.LoyaltyProgramViewHolder
import loyalty.ui.LoyaltyTabsViewHolder
import prizes.PrizesAdapter
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class LoyaltyProgramFragmentTest {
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
    fun showsThePointsAndTheTabsAndExchangesAPrizeFromThePrizesTab() {
        ApiConfig.baseUrl = server.baseUrl()
        signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        until { nav.navController.currentDestination?.id == R.id.hostStoreFragment }
        val page = LoyaltyProgramFragment()
        nav.childFragmentManager.beginTransaction().add(R.id.nav_host_fragment, page).commitNow()

        val list = page.binding!!.recyclerView
        until { list.findViewHolderForAdapterPosition(1) != null }
        val header = list.findViewHolderForAdapterPosition(0) as LoyaltyTabsViewHolder
        assertEquals("260", header.binding.subtitleView.text.toString())
        assertEquals(2, header.binding.tabLayout.tabCount)

        header.binding.tabLayout.getTabAt(1)!!.select()
        val tab = { (list.findViewHolderForAdapterPosition(1) as? LoyaltyProgramViewHolder)?.binding?.recyclerView?.adapter }
        until { (tab() as? PrizesAdapter)?.itemCount == 3 }
        val prizes = tab() as PrizesAdapter
        assertEquals(3, prizes.itemCount)
        // stubs/store.json: free shipping (item 11, 100 points) first
        val prizesList = (list.findViewHolderForAdapterPosition(1) as LoyaltyProgramViewHolder).binding.recyclerView
        until { prizesList.findViewHolderForAdapterPosition(0) != null }
        prizesList.findViewHolderForAdapterPosition(0)!!.itemView.touch()
        until { points() == 160L }
        assertEquals(160L, points())
    }
}
