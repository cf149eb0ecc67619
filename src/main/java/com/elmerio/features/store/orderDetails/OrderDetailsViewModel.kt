package com.elmerio.features.store.orderDetails

import app.cache.flow.LookupRepository
import app.services.EcommerceTracker
import com.elmerio.bases.BaseViewModel

/** Loads one order ([repository]) and reports its purchase to analytics ([ecommerceTracker]). */
class OrderDetailsViewModel(
    val repository: LookupRepository,
    val ecommerceTracker: EcommerceTracker,
) : BaseViewModel()
