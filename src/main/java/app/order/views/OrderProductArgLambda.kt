/*
 * Read the order product and its value text from the option details sheet's arguments.
 */
package app.order.views

import android.os.Build
import utils.BundleUtils
import com.elmerio.features.store.orderDetails.subControllers.OrderOptionDetailsSheetFragment
import com.elmerio.models.OrderProduct

class OrderProductArgLambda(private val fragment: OrderOptionDetailsSheetFragment) : () -> OrderProduct? {
    @Suppress("DEPRECATION")
    override fun invoke(): OrderProduct? {
        // Without a bundle, no product is returned.
        val args = fragment.arguments ?: return null
        // The untyped getParcelable is deprecated from API 33, so newer devices use the compat
        // helper.
        return if (Build.VERSION.SDK_INT >= 33) {
            BundleUtils.getParcelableCompat(args)
        } else {
            args.getParcelable("product")
        }
    }
}

class OrderProductArgLambda2(private val fragment: OrderOptionDetailsSheetFragment) : () -> String? {
    /**
     * Null when the bundle or the key is missing.
     */
    override fun invoke(): String? = fragment.arguments?.getString("product_value")
}
