package com.elmerio.features.store.search

import com.elmerio.features.hostStoreFragment.touch
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.di.ApiConfig
import com.elmerio.features.hostStoreFragment.HostStoreFragmentTest.HostActivity
import com.elmerio.features.menuTheme.MenuProductsAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.ShopApiServer

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    private val server = ShopApiServer.start(0)
    private val platform = ApiConfig.baseUrl

    @After
    fun stop() {
        ApiConfig.baseUrl = platform
        server.stop()
    }

    private fun texts(list: RecyclerView): List<String> = (0 until list.childCount).map {
        val holder = list.getChildViewHolder(list.getChildAt(it))
        if (holder is MenuProductsAdapter.ProductViewHolder) holder.binding.nameView.text.toString()
        else (holder.itemView as TextView).text.toString()
    }

    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && !condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            Thread.sleep(20)
        }
    }

    @Test
    fun searchListsTheMatchingProductsKeepsTheWordAndDeletesTheHistory() {
        ApiConfig.baseUrl = server.baseUrl()
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val fragment = SearchFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val binding = fragment.binding!!
        val box = (0 until binding.toolbarView.childCount).map { binding.toolbarView.getChildAt(it) }
            .filterIsInstance<EditText>().single()

        // stubs/store.json: only product 102 holds the word; searched from the keyboard, the word is kept
        box.setText("espresso")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idleUntil { binding.listProducts.childCount > 0 }
        assertEquals(listOf("خلطة إسبريسو ٢٥٠ جم"), texts(binding.listProducts))

        box.setText("")
        idleUntil { binding.listFirst.childCount > 0 }
        assertEquals(listOf("espresso"), texts(binding.listFirst))

        // the history's delete asks first; confirmed, the history is gone
        binding.titleText.touch()
        idleUntil { fragment.parentFragmentManager.findFragmentByTag("AlertDeleteSearchHistorySheetFragment")?.view != null }
        val sheet = fragment.parentFragmentManager.findFragmentByTag("AlertDeleteSearchHistorySheetFragment")
            as AlertDeleteSearchHistorySheetFragment
        sheet.binding!!.deleteButton.touch()
        idleUntil { binding.listFirst.adapter!!.itemCount == 0 }
        assertEquals(0, binding.listFirst.adapter!!.itemCount)
        assertEquals(emptyList<String>(), fragment.searchHistoryShared.getItems())
    }
}
