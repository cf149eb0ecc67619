package com.elmerio.features.store.productsCategory

import com.elmerio.features.hostStoreFragment.touch
import com.elmerio.features.hostStoreFragment.shownRow
import android.os.Looper
import android.widget.RadioButton
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.di.ApiConfig
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.features.menuTheme.MenuProductsAdapter
import com.elmerio.features.store.sortSheet.SortingSheetFragment
import com.elmerio.models.ProductsCategory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class ProductsCategoryFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    /** The products' names as a person reads them: the list scrolled to each row in turn. */
    private fun shownNames(list: RecyclerView): List<String> =
        (0 until (list.adapter?.itemCount ?: 0)).map {
            (list.shownRow(it) as MenuProductsAdapter.ProductViewHolder).binding.nameView.text.toString()
        }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && !condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            Thread.sleep(20)
        }
    }

    @Test
    fun showsTheCategorysProductsAndSortsThemAgain() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = ProductsCategoryFragment().apply { arguments = bundleOf("item_id" to "10") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.binding!!.recyclerView

        // stubs/store.json: category 10's four products, in the platform's order
        idleUntil { list.adapter?.itemCount == 4 }
        assertEquals(listOf("حبوب قهوة عربية ١ كجم", "خلطة إسبريسو ٢٥٠ جم", "قمع تقطير V60", "شاي بالهيل"), shownNames(list))

        // the sort bar's sheet: price low to high, saved, loads the list again so sorted (101 is on sale at 69)
        fragment.binding!!.arrangeSort.touch()
        idleUntil { fragment.parentFragmentManager.findFragmentByTag("SortingSheetFragment")?.view != null }
        val sheet = fragment.parentFragmentManager.findFragmentByTag("SortingSheetFragment") as SortingSheetFragment
        val group = sheet.binding!!.radioGroup
        (0 until group.childCount).map { group.getChildAt(it) as RadioButton }
            .first { (it.tag as ProductsCategory.SortOption).id == "price_asc" }.isChecked = true
        sheet.binding!!.button.touch()
        idleUntil { shownNames(list).firstOrNull() == "شاي بالهيل" }
        assertEquals(listOf("شاي بالهيل", "خلطة إسبريسو ٢٥٠ جم", "قمع تقطير V60", "حبوب قهوة عربية ١ كجم"), shownNames(list))
    }

    @Test
    fun searchKeywordListsTheMatchingProducts() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = ProductsCategoryFragment().apply { arguments = bundleOf("search_keyword" to "espresso") }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.binding!!.recyclerView

        // stubs/store.json: only product 102 holds the word
        idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("خلطة إسبريسو ٢٥٠ جم"), shownNames(list))
    }
}
