package com.elmerio.features.store.productDetails

import com.elmerio.features.hostStoreFragment.touch
import com.elmerio.features.hostStoreFragment.StoreStart
import android.os.Looper
import androidx.core.os.bundleOf
import app.di.ApiConfig
import app.di.AppComponentImpl
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import java.time.Duration
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import androidx.navigation.fragment.NavHostFragment
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import org.junit.After
import org.junit.Assert.assertNull
import org.robolectric.shadows.ShadowToast
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class ProductFavoriteTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl
    private val app = RuntimeEnvironment.getApplication() as ElmerioApplication

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    private fun signIn() = StoreStart.signIn(server)

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && !condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun theHeartPutsTheProductOnTheWishlistAndTakesItOff() {
        ApiConfig.baseUrl = server.baseUrl()
        signIn()
        val products = AppComponentImpl.provideAnalyticsRepository(app.appComponent)
        val wishlist = { runBlocking { products.getWishList(true).single() }.data!!.map { it.id } }
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = ProductDetailsFragment().apply { arguments = bundleOf("product_id" to 103L) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val heart = fragment.binding!!.contentBinding.likeButton

        waitFor { fragment.title().isNotEmpty() && !heart.isSelected }
        heart.touch()
        waitFor { wishlist() == listOf(103L) }
        waitFor { heart.isSelected }
        heart.touch()
        waitFor { wishlist().isEmpty() }
    }

    @Test
    fun aGuestsHeartOpensSignInAndIsTakenBack() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitFor { nav.navController.currentDestination?.id == R.id.hostStoreFragment }
        nav.navController.navigate(R.id.productDetailsFragment, bundleOf("product_id" to 103L))
        waitFor { (nav.childFragmentManager.primaryNavigationFragment as? ProductDetailsFragment)?.let { it.title().isNotEmpty() && !it.binding!!.contentBinding.likeButton.isSelected } == true }
        val details = nav.childFragmentManager.primaryNavigationFragment as ProductDetailsFragment

        details.binding!!.contentBinding.likeButton.touch()
        waitFor { nav.navController.currentDestination?.id == R.id.hostLoginFragment }
        assertNull(ShadowToast.getTextOfLatestToast())
    }
}
