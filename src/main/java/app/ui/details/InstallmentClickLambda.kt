/*
 * Opens the installments bottom sheet for a tapped installment, passing it in the fragment
 * arguments under the "installments" key.
 */
package app.ui.details

import bundles.BundleHelper
import utils.LayoutUtils
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.productDetails.subControllers.InstallmentsBottomSheetFragment
import com.elmerio.models.ProductDetails

class InstallmentClickLambda(
    val owner: ProductOptionsViewHolder,
) : (ProductDetails.ServicesBlocks.Installment) -> Unit {
    /**
     * If the view's context does not resolve to a MainActivity, the safe cast yields null and no
     * sheet is shown.
     */
    override fun invoke(installment: ProductDetails.ServicesBlocks.Installment) {
        (LayoutUtils.findActivity(owner.binding.root.context) as? MainActivity)?.supportFragmentManager?.let { fragmentManager ->
            InstallmentsBottomSheetFragment().apply {
                arguments = BundleHelper.bundleOf("installments" to installment)
            }.show(fragmentManager, "InstallmentsBottomSheetFragment")
        }
    }
}
