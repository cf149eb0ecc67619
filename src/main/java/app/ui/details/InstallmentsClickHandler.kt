/*
 * Opens the installments bottom sheet when an installment block is clicked. The handler is itself
 * a function object, so it can be passed wherever an (Installment) -> Unit callback is expected.
 */
package app.ui.details

import utils.findActivity
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.productDetails.subControllers.InstallmentsBottomSheetFragment
import com.elmerio.models.ProductDetails
import androidx.core.os.bundleOf

internal class InstallmentsClickHandler(private val owner: ProductDetailsScreen) :
    (ProductDetails.ServicesBlocks.Installment) -> Unit {

    /**
     * It looks up the hosting MainActivity through the screen binding's context. It does nothing
     * when that context does not lead to a MainActivity. Otherwise it shows a new sheet that
     * carries the installment under the "installments" argument key.
     */
    override fun invoke(installment: ProductDetails.ServicesBlocks.Installment) {
        (owner.binding.root.context.findActivity() as? MainActivity)
            ?.supportFragmentManager
            ?.let { fragmentManager ->
                InstallmentsBottomSheetFragment().apply {
                    arguments = bundleOf("installments" to installment)
                }.also {
                    it.show(
                        fragmentManager,
                        InstallmentsBottomSheetFragment::class.java.simpleName
                    )
                }
            }
    }
}
