package com.elmerio.features.store.homePage

import android.os.Looper
import app.di.ApiConfig
import app.shared.BaseResult
import com.elmerio.R
import com.elmerio.features.hostStoreFragment.HostStoreFragment
import com.elmerio.features.mainActivity.MainActivity
import homepage.StoreScopeAction
import localization.CategoryListObserver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer
import java.time.Duration

/** The home page's start-up task (`homePageStartupTask`): it keeps the store's categories, then loads its branches. */
@RunWith(RobolectricTestRunner::class)
class HomePageStartupTaskTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    private fun until(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 60_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            Thread.sleep(20)
        }
    }

    @Test
    fun theHomePageKeepsTheCategoriesAndShowsTheBranches() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        var home: HomePageFragment? = null
        until {
            val host = nav.childFragmentManager.primaryNavigationFragment as? HostStoreFragment
            home = host?.childFragmentManager?.findFragmentByTag("home_page") as HomePageFragment?
            home?.view != null
        }
        var scopes: StoreScopeAction? = null
        home!!.viewModel.results.observeForever { result: BaseResult -> if (result is StoreScopeAction) scopes = result }

        until { scopes != null }
        // stubs/store.json: its four categories (after the offers), and its two branches, the default one chosen
        val kept = CategoryListObserver(activity, 3).getItems().map { it.name }
        assertEquals(listOf("القهوة والشاي", "الملابس", "الهدايا", "الورش"), kept.takeLast(4))
        assertEquals(listOf("فرع العليا", "فرع الكورنيش"), scopes!!.scopeModel!!.scopes!!.map { it.name })
    }
}
