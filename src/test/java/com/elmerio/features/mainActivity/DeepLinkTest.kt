package com.elmerio.features.mainActivity

import com.elmerio.features.store.productDetails.title
import com.elmerio.features.hostStoreFragment.shownRow
import com.elmerio.features.store.productDetails.info
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.di.ApiConfig
import com.elmerio.R
import com.elmerio.features.menuTheme.MenuProductsAdapter
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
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

/** The app opened with a store link (the launch intent's data): MainActivity hands it to the store host, which opens it. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    /** Launches MainActivity with [link]; returns the screen the activity's graph ends on once [ready] says so. */
    private fun <T : Fragment> launch(link: String, type: Class<T>, ready: (T) -> Boolean): T {
        ApiConfig.baseUrl = server.baseUrl()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link), RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val looper = shadowOf(Looper.getMainLooper())
        // the schema's answer takes the splash on to the store host with the clock held; the link is read 350 ms in
        val deadline = System.currentTimeMillis() + 30_000
        while (System.currentTimeMillis() < deadline && host.navController.currentDestination?.id != R.id.hostStoreFragment) {
            looper.idle()
            Thread.sleep(20)
        }
        val screen = { host.childFragmentManager.primaryNavigationFragment?.takeIf(type::isInstance)?.let(type::cast) }
        while (System.currentTimeMillis() < deadline && screen()?.let(ready) != true) {
            looper.idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        return screen()!!
    }

    @Test
    fun aProductLinkOpensTheProductsPage() {
        // stubs/store.json: product 103, the V60 dripper at 60 SAR
        val page = launch("https://qahwa.shop.example/products/p103", ProductDetailsFragment::class.java) {
            it.title().isNotEmpty() && it.binding!!.addButton.title!!.isNotEmpty()
        }
        assertEquals("قمع تقطير V60", page.title())
        assertTrue(page.info()!!.binding.priceText.text.startsWith("60 "))
        // a first launch: the words, saved after the page was made, name the add button and the share
        assertEquals(listOf("أضف إلى السلة", "مشاركة"), listOf(page.binding!!.addButton, page.binding!!.contentBinding.iconTextView).map { it.title.toString() })
    }

    @Test
    fun aCategoryLinkOpensItsProducts() {
        // stubs/store.json: category 10's four products
        val list = launch("https://qahwa.shop.example/categories/c10", ProductsCategoryFragment::class.java) {
            it.binding?.recyclerView?.adapter?.itemCount == 4
        }.binding!!.recyclerView
        // read as a person reads them: the list scrolled to each row in turn
        val names = (0 until list.adapter!!.itemCount).map {
            (list.shownRow(it) as MenuProductsAdapter.ProductViewHolder).binding.nameView.text.toString()
        }
        assertEquals(listOf("حبوب قهوة عربية ١ كجم", "خلطة إسبريسو ٢٥٠ جم", "قمع تقطير V60", "شاي بالهيل"), names)
    }
}
