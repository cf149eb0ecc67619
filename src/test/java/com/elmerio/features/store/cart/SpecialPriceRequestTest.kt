package com.elmerio.features.store.cart

import com.elmerio.features.hostStoreFragment.touch
import com.elmerio.features.hostStoreFragment.StoreStart
import android.os.Looper
import app.api.OrderApi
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class SpecialPriceRequestTest {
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
    fun theCartAsksForAPriceQuoteAndTheStoreGetsAQuoteOrder() {
        ApiConfig.baseUrl = server.baseUrl()
        signIn()
        runBlocking {
            // the store's settings (stubs/store.json: price quotes on), as the start-up keeps them
            val viewModels = ViewModelModule(app.appComponent, RetainedComponent(app.appComponent))
            val splash = viewModels.getHiltViewModelMap()[SplashViewModel::class.java.name]!!.get() as SplashViewModel
            SchemaStore(app).saveSchema(splash.appDataRepository.getMobileAppSchema().single().data!!)
        }
        StoreStart.newCart(101L to 2)

        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = CartFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        until { fragment.cart?.items?.size == 1 }

        // the quote button (above checkout) opens the request sheet; its button sends the request
        fragment.binding!!.cartTotalView.getChildAt(1).touch()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = fragment.childFragmentManager.findFragmentByTag("SpecialPriceSheetFragment") as SpecialPriceSheetFragment
        sheet.requestButton.touch()
        until { fragment.childFragmentManager.findFragmentByTag("SpecialPriceSuccessSheetFragment") != null }

        val success = fragment.childFragmentManager.findFragmentByTag("SpecialPriceSuccessSheetFragment") as SpecialPriceSuccessSheetFragment
        assertEquals("تم إرسال طلب عرض السعر", success.arguments?.getString("message"))
        val orders = runBlocking {
            app.appComponent.provideApiClient().create(OrderApi::class.java).getOrdersByStatus("request_quote", 1)
        }.asJsonObject["data"].asJsonArray
        assertEquals(1, orders.size())
        assertEquals(2, orders[0].asJsonObject["items"].asJsonArray[0].asJsonObject["quantity"].asInt)
    }
}
