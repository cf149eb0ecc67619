package com.elmerio.features.menuTheme.menu

import app.cache.flow.AppDataRepository
import app.cache.flow.CheckoutRepository
import com.elmerio.bases.BaseViewModel
import localization.CategoryListObserver

/** The restaurant's menu: its categories and their products, and what is added to the cart. */
class MenuViewModel(
    val storeRepository: AppDataRepository,
    val checkoutRepository: CheckoutRepository,
    val categoriesShared: CategoryListObserver,
) : BaseViewModel()
