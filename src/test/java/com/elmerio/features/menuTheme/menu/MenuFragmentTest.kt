package com.elmerio.features.menuTheme.menu

import com.elmerio.features.hostStoreFragment.StoreStart
import com.elmerio.features.hostStoreFragment.touch
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.databinding.CheckoutSummaryBinding2
import app.di.ApiConfig
import com.elmerio.ElmerioApplication
import com.elmerio.R
import com.elmerio.features.hostRestaurantFragment.MainRestaurantFragment
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.menuTheme.branches.BranchesFragment
import com.elmerio.features.store.cart.CartFragment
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
import com.elmerio.features.hostRestaurantFragment.menuThemeServer

/** The restaurant menu's total bar: its summary opens the cart; "complete order" with no branch chosen opens the branches. */
@RunWith(RobolectricTestRunner::class)
class MenuFragmentTest {
    private val platform = ApiConfig.baseUrl
    private val data = System.getProperty("stubs.data")
    private val server = menuThemeServer(data)

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        if (data == null) System.clearProperty("stubs.data") else System.setProperty("stubs.data", data)
        server.stop()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
            Thread.sleep(30)
        }
    }

    @Test
    fun totalBarOpensTheCartAndTheBranches() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val menu = {
            val restaurant = host.childFragmentManager.primaryNavigationFragment as? MainRestaurantFragment
            restaurant?.childFragmentManager?.findFragmentByTag("menu") as? MenuFragment
        }
        idleUntil { menu()?.binding != null }

        menu()!!.binding!!.totalBinding.subtitleView.touch()
        idleUntil { host.navController.currentDestination?.id == R.id.cartFragment }
        assertEquals(R.id.cartFragment, host.navController.currentDestination?.id)
        idleUntil { host.childFragmentManager.primaryNavigationFragment is CartFragment }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is CartFragment)

        host.navController.popBackStack()
        idleUntil { menu()?.binding != null }
        (menu()!!.binding!!.totalBinding as CheckoutSummaryBinding2).completeOrderLabel.touch()
        idleUntil { host.navController.currentDestination?.id == R.id.branchesFragment }
        assertEquals(R.id.branchesFragment, host.navController.currentDestination?.id)
        idleUntil { host.childFragmentManager.primaryNavigationFragment is BranchesFragment }
        assertTrue(host.childFragmentManager.primaryNavigationFragment is BranchesFragment)
    }

    /** The menu theme's cart asks for a branch first: its checkout with none chosen opens the branches (CartCheckoutLambda). */
    @Test
    fun theCartsCheckoutWithNoBranchOpensTheBranches() {
        ApiConfig.baseUrl = server.baseUrl()
        // a checkout is for a cart with something in it: the coffee beans (101) in a new cart
        val app = RuntimeEnvironment.getApplication() as ElmerioApplication
        StoreStart.newCart(101L to 1)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        idleUntil { ((host.childFragmentManager.primaryNavigationFragment as? MainRestaurantFragment)?.childFragmentManager?.findFragmentByTag("menu") as? MenuFragment)?.binding != null }
        ((host.childFragmentManager.primaryNavigationFragment as MainRestaurantFragment).childFragmentManager.findFragmentByTag("menu") as MenuFragment)
            .binding!!.totalBinding.subtitleView.touch()
        idleUntil { (host.childFragmentManager.primaryNavigationFragment as? CartFragment)?.binding?.cartTotalView?.isShown == true }
        (host.childFragmentManager.primaryNavigationFragment as CartFragment).binding!!.cartTotalView.getChildAt(0).touch()
        idleUntil { host.navController.currentDestination?.id == R.id.branchesFragment }
        assertEquals(R.id.branchesFragment, host.navController.currentDestination?.id)
    }
}
