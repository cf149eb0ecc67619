package app.productdetails.listeners

import com.elmerio.views.widgets.ElmerioSwipeToRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as ValueCallback

class StopRefreshListener(private val view: ElmerioSwipeToRefreshLayout, type: Int) : ValueCallback {
    public override fun onRefresh() {
        this.view.isRefreshing = false
    }
}
