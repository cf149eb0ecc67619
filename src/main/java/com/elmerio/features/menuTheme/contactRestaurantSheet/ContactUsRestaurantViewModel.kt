package com.elmerio.features.menuTheme.contactRestaurantSheet

import app.cache.flow.AppDataRepository
import com.elmerio.bases.BaseViewModel

/** Sends the restaurant theme's contact form. */
class ContactUsRestaurantViewModel(
    val repository: AppDataRepository,
) : BaseViewModel()
