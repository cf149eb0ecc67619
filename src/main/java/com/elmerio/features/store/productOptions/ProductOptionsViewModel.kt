package com.elmerio.features.store.productOptions

import app.cache.flow.CheckoutRepository
import app.prefs.CartCache
import app.prefs.UserSession
import com.elmerio.bases.BaseViewModel

/** A product's options (colours, sizes, fields) and adding the chosen one to the cart. */
class ProductOptionsViewModel(
    val checkoutRepository: CheckoutRepository,
    val cartIdPreferences: CartCache,
    val userShared: UserSession,
) : BaseViewModel()
