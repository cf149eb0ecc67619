package app.paging

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Loads the next page of a list ([loadNextPage]) when it is scrolled near its end, unless a page is loading
 * ([isLoading]) or the last page is in ([isLastPage]).
 */
abstract class EndlessScrollListener(private val layoutManager: StaggeredGridLayoutManager) : RecyclerView.OnScrollListener() {

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean

    abstract fun loadNextPage()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val lastVisible = layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: return
        if (!isLoading() && !isLastPage() && lastVisible >= layoutManager.itemCount - 1) loadNextPage()
    }
}
