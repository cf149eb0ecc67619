package com.elmerio.features.store.orders

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.cache.flow.LookupRepository
import app.orders.OrdersPagingSource
import app.orders.OrdersViewModelHandler
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

/** Loads the user's orders, a page at a time. */
class OrdersViewModel(
    val repository: LookupRepository,
) : BaseViewModel() {
    /** Posts the orders, or the pending ones to the screen. */
    fun send(result: BaseResult) = postResult(result)

    /** The first tab: all the customer's orders, page by page; [OrdersViewModelHandler] posts each paging state. */
    fun loadFirstTabOrders() = loadOrders(null, 0)

    /** The second tab: the orders awaiting payment. */
    fun loadSecondTabOrders() = loadOrders("pending", 1)

    /** The running load of each tab: a new load (pull to refresh) takes its place. */
    private val tabLoads = arrayOfNulls<Job>(2)

    private fun loadOrders(status: String?, handler: Int) {
        tabLoads[handler]?.cancel()
        tabLoads[handler] = launch {
            Pager(PagingConfig(pageSize = 20)) { OrdersPagingSource(repository.api, status) }
                .flow.cachedIn(viewModelScope)
                .collectLatest { OrdersViewModelHandler(this@OrdersViewModel, handler)(it) }
        }
    }
}
