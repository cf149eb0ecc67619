/*
 * Click handler chosen by kind: 0 opens the contact-restaurant bottom sheet, and any other value
 * asks the host fragment to show the BranchTarget branch.
 */
package zalvevan

import android.view.View
import branches.BranchTarget
import com.elmerio.features.menuTheme.contactRestaurantSheet.ContactRestaurantBottomSheetFragment
import com.elmerio.features.menuTheme.zalveVan.ZalveVanFragment

class ZalveVanActions(
    private val hostFragment: ZalveVanFragment,
    private val kind: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            // The child fragment manager ties the sheet to the host fragment's lifecycle.
            0 -> ContactRestaurantBottomSheetFragment().show(hostFragment.childFragmentManager, "ContactRestaurantBottomSheetFragment")
            else -> {
                val selection = BranchTarget
                hostFragment.showBranch(selection)
            }
        }
    }
}
