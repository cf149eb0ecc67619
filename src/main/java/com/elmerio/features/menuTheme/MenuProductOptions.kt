package com.elmerio.features.menuTheme

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.models.ProductDetails

/**
 * A menu product's details, loaded by a tap on it (the category's list, the menu search), open in the options
 * sheet as the cart opens an item's (`ShowProductOptionsLambda`); not a cart item, its button adds it to the cart
 * with the options chosen (`OptionsSubmitLambda` 0 with `arg_is_from_product_details`).
 */
internal fun Fragment.showMenuProductOptions(productDetails: ProductDetails) {
    ProductOptionSheetFragment().apply {
        arguments = bundleOf(
            "product_details" to productDetails,
            "arg_is_from_product_details" to true
        )
    }.show(parentFragmentManager, "ProductOptionSheetFragment")
}
