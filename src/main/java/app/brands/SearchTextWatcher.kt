/*
 * Two text watchers delay searches while the user types. The first tracks the last query on a
 * custom search view, hides the keyboard on a flagged change, and restarts a countdown timer held
 * in a shared reference. The second launches a coroutine that waits 600 ms, resets paging to page
 * one and fetches brands. A shared flag keeps new searches from starting while one is pending.
 */
package app.brands

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.search.SearchDebounceTimer
import com.elmerio.features.store.brands.BrandsFragment
import com.elmerio.features.store.search.views.CustomSearchView
import com.elmerio.views.widgets.ElmerioEditText
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchTextWatcher(private val binding: CustomSearchView, private val searchEditText: ElmerioEditText, private val temp: Ref.ObjectRef<CountDownTimer?>) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        val text = editable.toString()
        // A flagged change is consumed once: the flag is cleared, the keyboard is hidden and no
        // timer starts.
        if (binding.skipNextChange) {
            binding.skipNextChange = false
            (searchEditText.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager).hideSoftInputFromWindow(searchEditText.windowToken, 0)
            return
        }
        // Text identical to the last query is ignored, so only real changes restart the timer.
        if (binding.lastQuery != text) {
            binding.onQueryChange?.invoke(false)
            binding.lastQuery = text
            binding.binding.btnClearSearch.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
            // The previous timer is cancelled before a new one starts, so only one is pending at a
            // time.
            temp.element?.cancel()
            temp.element = SearchDebounceTimer(editable, binding, 1).start()
        }
    }

}

class BrandsSearchTextWatcher(private val isSearching: Ref.BooleanRef, private val lastQuery: Ref.ObjectRef<String?>, private val fragment: BrandsFragment) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(editable: Editable?) {
        // Edits made while a search is pending are dropped, not queued, and the last query is left
        // unchanged.
        if (!isSearching.element) {
            if (lastQuery.element != editable.toString()) {
                lastQuery.element = editable.toString()
                isSearching.element = true
                // Waits before searching so fast typing is not sent on every change
                fragment.lifecycleScope.launch {
                    delay(600L)
                    // Paging restarts at page one so the new query loads from the start.
                    fragment.viewModel.pagination.currentPage = 1
                    // The text is read after the delay, so the search uses what the field holds
                    // then.
                    fragment.viewModel.getBrands(editable.toString())
                    // The flag was set to true before launch, so toggling it returns it to false.
                    isSearching.element = !isSearching.element
                }
            }
        }
    }

}
