/*
 * Ends every pull-to-refresh at once by clearing the layout's refreshing flag, so the spinner does
 * not stay visible.
 */
package app.productdetails.listeners

import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener

class StopRefreshListener(private val view: ElmerioSwipeToRefreshLayout, type: Int) : OnRefreshListener {
    public override fun onRefresh() {
        this.view.isRefreshing = false
    }
}
