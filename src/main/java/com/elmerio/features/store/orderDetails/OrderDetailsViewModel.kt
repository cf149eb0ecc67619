package com.elmerio.features.store.orderDetails

import app.cache.flow.LookupRepository
import app.services.EcommerceTracker
import com.elmerio.bases.BaseViewModel

/** Loads one order ([repository]) and reports its purchase to analytics ([ecommerceTracker]). */
class OrderDetailsViewModel(
    val repository: LookupRepository,
    val ecommerceTracker: EcommerceTracker,
) : BaseViewModel() {
    /** Loads the order [orderId] with its products and posts it to the screen ([GetOrderDetailsSuccess]). */
    fun loadOrder(orderId: Long) =
        collectRequest(repository.getOrder(orderId), { response ->
            response.data?.let { postResult(GetOrderDetailsSuccess(it)) }
        })

    /** Cancels the order [orderId] and posts it as the platform now has it. */
    fun cancelOrder(orderId: Long) =
        collectRequest(repository.cancelOrder(orderId), { response ->
            response.data?.let { postResult(GetOrderDetailsSuccess(it)) }
        })
}
