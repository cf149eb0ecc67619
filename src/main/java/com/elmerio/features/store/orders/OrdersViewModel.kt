package com.elmerio.features.store.orders

import app.cache.flow.LookupRepository
import com.elmerio.bases.BaseViewModel

/** Loads the user's orders, a page at a time. */
class OrdersViewModel(
    val repository: LookupRepository,
) : BaseViewModel()
