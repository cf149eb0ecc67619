package com.elmerio.features.menuTheme.menu

import androidx.lifecycle.ViewModel
import com.elmerio.models.Product

/**
 * What the restaurant menu's screens share (one for the activity): the menu's items, which a category's product
 * list shows when it is not given a category's products of its own.
 */
class SharedViewModel : ViewModel() {
    /** The menu's products, as the menu last listed them. */
    val menuItems = ArrayList<Product>()
}
