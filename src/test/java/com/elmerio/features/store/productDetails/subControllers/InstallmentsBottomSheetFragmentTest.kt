package com.elmerio.features.store.productDetails.subControllers

import com.elmerio.features.hostStoreFragment.touch
import app.productdetails.ProductDetailsItemType
import com.elmerio.features.store.productDetails.columnRow
import android.os.Looper
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.descendants
import androidx.navigation.fragment.NavHostFragment
import app.di.ApiConfig
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.views.widgets.ElmerioTextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class InstallmentsBottomSheetFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl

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
    fun aProductsInstallmentPlanOpensInItsSheet() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitFor { nav.navController.currentDestination?.id == R.id.hostStoreFragment }
        nav.navController.navigate(R.id.productDetailsFragment, bundleOf("product_id" to 101L))
        waitFor { nav.childFragmentManager.primaryNavigationFragment is ProductDetailsFragment }
        val details = nav.childFragmentManager.primaryNavigationFragment as ProductDetailsFragment

        // stubs/store.json: the coffee beans (69 SAR on sale) fit one plan, tabby's four payments
        val title = "قسّمها على 4 دفعات بقيمة 17.25 SAR بدون فوائد"
        val row = {
            details.columnRow(ProductDetailsItemType.Installments)?.children.orEmpty()
                .firstOrNull { (it as? ViewGroup)?.descendants?.any { v -> v is ElmerioTextView && v.text.toString() == title } == true }
        }
        waitFor { row() != null }
        row()!!.touch()

        waitFor { activity.supportFragmentManager.findFragmentByTag("InstallmentsBottomSheetFragment")?.isResumed == true }
        val sheet = activity.supportFragmentManager.findFragmentByTag("InstallmentsBottomSheetFragment") as InstallmentsBottomSheetFragment
        assertEquals(title, sheet.binding!!.titleText.text.toString())
        assertEquals("<p>ادفع 17.25 SAR اليوم والباقي على 4 دفعات شهرية متساوية.</p>", shadowOf(sheet.binding!!.webView).lastLoadDataWithBaseURL.data)
    }
}
