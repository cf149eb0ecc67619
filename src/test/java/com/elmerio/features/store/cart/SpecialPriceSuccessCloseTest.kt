package com.elmerio.features.store.cart

import com.elmerio.features.hostStoreFragment.StoreStart
import com.elmerio.features.hostStoreFragment.touch
import android.os.Looper
import android.widget.LinearLayout
import app.di.ApiConfig
import app.di.RetainedComponent
import app.di.ViewModelModule
import app.prefs.SchemaStore
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.features.splash.SplashViewModel
import com.elmerio.features.store.cart.subControllers.SpecialPriceSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSuccessSheetFragment
import java.time.Duration
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class SpecialPriceSuccessCloseTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl
    private val app = RuntimeEnvironment.getApplication() as ElmerioApplication

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    private fun until(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun closingTheQuoteSuccessSheetLoadsTheOpenCartAgain() {
        ApiConfig.baseUrl = server.baseUrl()
        val cartCache = app.appComponent.provideCartIdPreferences()
        StoreStart.signIn(server)
        runBlocking {
            val viewModels = ViewModelModule(app.appComponent, RetainedComponent(app.appComponent))
            val splash = viewModels.getHiltViewModelMap()[SplashViewModel::class.java.name]!!.get() as SplashViewModel
            SchemaStore(app).saveSchema(splash.appDataRepository.getMobileAppSchema().single().data!!)
        }
        StoreStart.newCart(101L to 1)
        val quotedCart = cartCache.getCartId()

        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = CartFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        until { fragment.cart?.items?.size == 1 }
        fragment.binding!!.cartTotalView.getChildAt(1).touch()
        shadowOf(Looper.getMainLooper()).idle()
        (fragment.childFragmentManager.findFragmentByTag("SpecialPriceSheetFragment") as SpecialPriceSheetFragment).requestButton.touch()
        until { fragment.childFragmentManager.findFragmentByTag("SpecialPriceSuccessSheetFragment") != null }

        // the success sheet's close button: the sheet goes, and the cart (now a quote order) is loaded again: the open one
        val success = fragment.childFragmentManager.findFragmentByTag("SpecialPriceSuccessSheetFragment") as SpecialPriceSuccessSheetFragment
        (success.binding!!.root as LinearLayout).getChildAt(2).touch()
        until { fragment.cart?.items.isNullOrEmpty() }
        assertTrue(fragment.cart?.items.isNullOrEmpty())
        assertNotEquals(quotedCart, cartCache.getCartId())
        assertTrue(fragment.childFragmentManager.findFragmentByTag("SpecialPriceSuccessSheetFragment") == null)
    }
}
