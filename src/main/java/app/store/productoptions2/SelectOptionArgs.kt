/*
 * Builds the argument bundle for the option bottom sheet. OptionArgReader reads the option back
 * under the same key, and the order-option flag is always false.
 */
package app.store.productoptions2

import android.os.Bundle
import com.elmerio.models.ProductOption
import bundles.BundleHelper

object SelectOptionArgs {

    fun createArguments(
        option: ProductOption,
        value: ProductOption.OptionValue = ProductOption.OptionValue(),
        isProductDetails: Boolean,
        isRadioType: Boolean,
    ): Bundle =
        BundleHelper.bundleOf(
            *arrayOf(
                "arg_list_of_options" to option,
                "arg_old_item" to value,
                "arg_is_product_details" to isProductDetails,
                "arg_is_radio_type" to isRadioType,
                "arg_is_order_option" to false,
            ),
        )
}
