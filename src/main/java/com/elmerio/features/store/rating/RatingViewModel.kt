package com.elmerio.features.store.rating

import app.cache.flow.AppDataRepository
import com.elmerio.bases.BaseViewModel

/** Sends a rating of an order or a product. */
class RatingViewModel(
    val repository: AppDataRepository,
) : BaseViewModel()
