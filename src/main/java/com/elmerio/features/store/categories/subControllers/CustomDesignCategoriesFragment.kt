package com.elmerio.features.store.categories.subControllers

import androidx.fragment.app.Fragment
import com.elmerio.models.StoreCategory
import store.categories.CategoriesAdapter

/** The categories page in the store's custom design: [categoryItems] go to [categoriesAdapter] (DispatchLambda 11). */
class CustomDesignCategoriesFragment : Fragment() {
    val categoriesAdapter = CategoriesAdapter(false)
    var categoryItems: List<StoreCategory> = emptyList()
}
