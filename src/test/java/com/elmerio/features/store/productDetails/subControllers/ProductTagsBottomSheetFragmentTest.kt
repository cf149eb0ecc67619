package com.elmerio.features.store.productDetails.subControllers

import com.elmerio.features.hostStoreFragment.touch
import app.productdetails.ProductDetailsItemType
import com.elmerio.features.store.productDetails.textRow
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.ApiConfig
import com.elmerio.R
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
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
class ProductTagsBottomSheetFragmentTest {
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
    fun aTagChosenInTheTagsSheetOpensItsProducts() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        waitFor { nav.navController.currentDestination?.id == R.id.hostStoreFragment }
        nav.navController.navigate(R.id.productDetailsFragment, bundleOf("product_id" to 101L))
        waitFor { (nav.childFragmentManager.primaryNavigationFragment as? ProductDetailsFragment)?.textRow(ProductDetailsItemType.Tags)?.visibility == View.VISIBLE }
        val details = nav.childFragmentManager.primaryNavigationFragment as ProductDetailsFragment

        // stubs/store.json: the coffee beans (101) carry one tag, 61
        details.textRow(ProductDetailsItemType.Tags)!!.touch()
        waitFor { (details.childFragmentManager.findFragmentByTag("ProductTagsBottomSheetFragment") as? ProductTagsBottomSheetFragment)?.binding?.mList?.childCount == 1 }
        val list = (details.childFragmentManager.findFragmentByTag("ProductTagsBottomSheetFragment") as ProductTagsBottomSheetFragment).binding!!.mList as RecyclerView
        list.getChildAt(0).touch()

        waitFor { nav.childFragmentManager.primaryNavigationFragment is ProductsCategoryFragment }
        assertEquals(R.id.search_fragment, nav.navController.currentDestination?.id)
        assertEquals("61", nav.navController.currentBackStackEntry!!.arguments!!.get("tag_id")?.toString())
        // the list asks the tag's products (`products?source=tags`): stubs/store.json's five of tag 61
        val products = (nav.childFragmentManager.primaryNavigationFragment as ProductsCategoryFragment).binding!!.recyclerView
        waitFor { products.adapter?.itemCount == 5 }
    }
}
