/*
 * Reads one of two arguments of a ProductGroupSheetFragment, chosen by type. Type 0 returns the
 * "is_from_cart" flag. Any other type returns the parcelable list under "consisted_products", or
 * null without arguments.
 */
package app.productdetails.listeners

import android.os.Build
import android.os.Parcelable
import app.handlers.BundleArgs
import com.elmerio.features.store.productDetails.subControllers.ProductGroupSheetFragment
import kotlin.jvm.functions.Function0

internal class ProductGroupArgumentReader : Function0<Any?> {
    private val type: Int

    private val fragment: ProductGroupSheetFragment

    constructor(fragment: ProductGroupSheetFragment, type: Int) {
        this.type = type
        this.fragment = fragment
    }

    public override fun invoke(): Any? {
        when (this.type) {
            0 -> {
                val arguments = this.fragment.getArguments()
                // getBoolean gives false when the key is absent from the Bundle.
                return arguments?.getBoolean("is_from_cart") as Boolean
            }

            else -> {
                val arguments2 = this.fragment.getArguments()
                if (arguments2 != null) {
                    // On API 33 and newer the list is read through BundleArgs; older versions use
                    // getParcelableArrayList.
                    return if (Build.VERSION.SDK_INT >= 33) BundleArgs.getConsistedProducts(
                        arguments2
                    ) else arguments2.getParcelableArrayList<Parcelable?>(
                        "consisted_products"
                    )
                }
                return null
            }
        }
    }
}
