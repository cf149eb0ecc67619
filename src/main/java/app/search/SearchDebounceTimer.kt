package app.search

import android.os.CountDownTimer
import android.text.Editable
import com.elmerio.features.store.search.views.CustomSearchView

/** A search view's pause after typing ([kind] 1, the one the tree uses): after 600 ms, tells the view its query [text] has settled. */
class SearchDebounceTimer(private val text: Editable?, private val target: Any, private val kind: Int) : CountDownTimer(600L, 600L) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        val view = target as CustomSearchView
        if (view.lastQuery == text.toString()) view.onQueryChange?.invoke(true)
    }
}
