/*
 * Turns the fragment's option into a zero-argument function that reads the bundle built by
 * SelectOptionArgs.createArguments.
 */
package app.store.productoptions2

import android.os.Build
import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragment
import com.elmerio.models.ProductOption
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import app.handlers.BundleArgs

// Reads the product option from the fragment arguments, falling back to an empty one.
class OptionArgReader(
    private val fragment: SelectOptionBottomSheetFragment,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any {
        val args = fragment.arguments
        if (args != null) {
            // On API 33 and above the lookup goes through BundleArgs; older versions use the
            // untyped getParcelable under the same key that SelectOptionArgs writes.
            val option = (if (Build.VERSION.SDK_INT >= 33) BundleArgs.getListOfOptions(args) else args.getParcelable<ProductOption>("arg_list_of_options")) as ProductOption?
            if (option != null) {
                return option
            }
        }
        return ProductOption()
    }
}
