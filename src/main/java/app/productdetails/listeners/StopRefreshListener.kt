package app.productdetails.listeners

import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout
import refresh.ValueCallback

class StopRefreshListener(private val view: ElmerioSwipeToRefreshLayout, type: Int) : ValueCallback {
    public override fun onRefresh() {
        this.view.isRefreshing = false
    }
}
