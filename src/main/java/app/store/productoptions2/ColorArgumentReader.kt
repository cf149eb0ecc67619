package app.store.productoptions2

import com.elmerio.features.store.productOptions.subControllers.SelectColorBottomSheetFragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Reads the color's hex value (type 0) or its name (any other type) from the fragment arguments.
class ColorArgumentReader(
    private val fragment: SelectColorBottomSheetFragment,
    private val type: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? =
        when (type) {
            0 -> fragment.arguments?.getString("hex_color")
            else -> fragment.arguments?.getString("name")
        }
}
