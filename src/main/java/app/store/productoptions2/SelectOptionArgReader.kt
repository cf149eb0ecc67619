package app.store.productoptions2

import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Reads one boolean flag from the fragment arguments by type, or the user's currency for any other type.
class SelectOptionArgReader(
    private val fragment: SelectOptionBottomSheetFragment,
    private val type: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? =
        when (type) {
            0 -> fragment.arguments?.getBoolean("arg_is_product_details") ?: true
            1 -> fragment.arguments?.getBoolean("arg_is_order_option") ?: false
            2 -> fragment.arguments?.getBoolean("arg_is_radio_type") ?: true
            else -> fragment.currencyPreferences.getCurrencySymbol()
        }
}
