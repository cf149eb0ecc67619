package com.elmerio.features.store.productDetails.subControllers

import com.elmerio.features.hostStoreFragment.touch
import app.productdetails.ProductDetailsItemType
import com.elmerio.features.store.productDetails.columnRow
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import app.di.ApiConfig
import app.di.RetainedComponent
import app.di.ViewModelModule
import app.prefs.SchemaStore
import com.elmerio.ElmerioApplication
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.features.splash.SplashViewModel
import com.elmerio.features.store.productDetails.ProductDetailsFragment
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class QuickOrderSheetFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl
    private val app = RuntimeEnvironment.getApplication() as ElmerioApplication

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && !condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun theProductsQuickOrderPlacesAnOrderAndShowsTheStoresThanks() {
        ApiConfig.baseUrl = server.baseUrl()
        // the store's settings (stubs/store.json: quick checkout on), as the start-up keeps them
        val splash = ViewModelModule(app.appComponent, RetainedComponent(app.appComponent)).getHiltViewModelMap()[SplashViewModel::class.java.name]!!.get() as SplashViewModel
        SchemaStore(app).saveSchema(runBlocking { splash.appDataRepository.getMobileAppSchema().single().data!! })
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val details = ProductDetailsFragment().apply { arguments = bundleOf("product_id" to 108L) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, details).commitNow()

        // stubs/store.json: the cardamom tea can be ordered quickly; its row opens the quick-order sheet
        val row = { details.columnRow(ProductDetailsItemType.Options)?.children.orEmpty().firstOrNull { it is TextView && it.text.toString() == "اطلب بسرعة" } }
        waitFor { row()?.visibility == View.VISIBLE }
        row()!!.touch()
        waitFor { details.childFragmentManager.findFragmentByTag("QuickOrderSheetFragment")?.isResumed == true }
        val sheet = details.childFragmentManager.findFragmentByTag("QuickOrderSheetFragment") as QuickOrderSheetFragment
        val form = sheet.binding!!
        form.inputText.setText("سارة")
        form.phoneView.numberInput.setText("500000001")
        form.submitButton.touch()

        // the platform placed the order: the store's thanks show
        waitFor { form.footerText.text.toString() == "تم استلام طلبك" }
        assertEquals(View.GONE, form.submitButton.visibility)
    }
}
