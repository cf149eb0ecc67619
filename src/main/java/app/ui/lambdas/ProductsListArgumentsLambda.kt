/*
 * Serves values for a ProductsListRestaurantFragment through one Function0 type, each instance
 * fixed by its constructor index; invoke reads the fragment's arguments afresh on every call.
 */
package app.ui.lambdas

import android.os.Build
import androidx.lifecycle.ViewModelProvider
import app.handlers.BundleArgs
import com.elmerio.features.menuTheme.menu.SharedViewModel
import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantFragment
import com.elmerio.models.ProductsCategory
import com.elmerio.models.StoreCategory

/**
 * Supplies the fragment's position, category arguments or the activity's shared view model,
 * selected by [index].
 */
internal class ProductsListArgumentsLambda(private val fragment1: ProductsListRestaurantFragment, private val index: Int): Function0<Any?> {
    override fun invoke(): Any? {

        return when(index) {
        // getInt gives 0 for a missing key; the Elvis covers absent arguments.
        0 -> fragment1.arguments?.getInt("arg_position") ?: 0
        1 -> fragment1.arguments?.run {
            // Null without arguments; API 33+ reads via BundleArgs, older versions via
            // "arg_products_category".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleArgs.getProductsCategory(this) as ProductsCategory? else getParcelable<ProductsCategory>("arg_products_category")
        }
        // A missing store category falls back to a new StoreCategory, so this index never returns
        // null.
        2 ->  fragment1.arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleArgs.getStoreCategory(this) as StoreCategory? else getParcelable<StoreCategory>("arg_object")
        } ?: StoreCategory()
        else ->  ViewModelProvider(fragment1.requireActivity())[SharedViewModel::class.java]
    }
    }
}
