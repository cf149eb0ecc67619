/*
 * Reads the Installment passed to an InstallmentsBottomSheetFragment from its arguments Bundle,
 * returning null when there are no arguments or no stored value.
 */
package app.productdetails.listeners

import android.os.Build
import app.handlers.BundleArgs
import com.elmerio.features.store.productDetails.subControllers.InstallmentsBottomSheetFragment
import com.elmerio.models.ProductDetails

class InstallmentArgumentReader(private val self: InstallmentsBottomSheetFragment) :
    Function0<ProductDetails.ServicesBlocks.Installment?> {
    public override fun invoke(): ProductDetails.ServicesBlocks.Installment? {
        val arguments = this.self.getArguments()
        if (arguments != null) {
            // On API 33 and newer the read goes through BundleArgs; older versions use the
            // single-argument getParcelable under "installments".
            return (if (Build.VERSION.SDK_INT >= 33) BundleArgs.getInstallments(arguments) else arguments.getParcelable<ProductDetails.ServicesBlocks.Installment?>(
                "installments"
            )) as ProductDetails.ServicesBlocks.Installment?
        }
        return null
    }
}
