package com.elmerio.features.menuTheme.menu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elmerio.models.Product
import com.elmerio.models.SharedMenuViewModel

/**
 * What the restaurant menu's screens share (one for the activity): the menu's items, which a category's product
 * list shows when it is not given a category's products of its own.
 */
class SharedViewModel : ViewModel() {
    /** The menu's products, as the menu last listed them (the selected category's). */
    val menuItems = ArrayList<Product>()

    /** The menu's items as the menu publishes them (none after sign-out). */
    val menuData = MutableLiveData<ArrayList<Product>>()

    /** The products a menu page loaded for its category, with the page's position, for the menu to keep. */
    val menuProducts = MutableLiveData<SharedMenuViewModel>()
}
