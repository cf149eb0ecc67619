package com.elmerio.features.store.orders

import app.cache.flow.LookupRepository
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel

/** Loads the user's orders, a page at a time. */
class OrdersViewModel(
    val repository: LookupRepository,
) : BaseViewModel() {
    /** Posts the orders, or the pending ones to the screen. */
    fun send(result: BaseResult) = postResult(result)
}
