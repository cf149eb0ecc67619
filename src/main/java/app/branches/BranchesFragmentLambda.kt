/*
 * Runs one BranchesFragment callback, picked by the switch code fixed at construction, so a single
 * Function1 class serves several click handlers. Codes 0 and 2 make the given Branch the
 * fragment's selected branch, set its restaurant flag, reset selection in the footer or branch
 * adapter and enable submit. Code 1 opens the edit-or-remove sheet, and any other code opens the
 * details sheet. Every path casts the item to Branch and returns Unit.
 */
package app.branches

import androidx.core.os.bundleOf
import app.databinding.DeliveryBinding
import com.elmerio.features.menuTheme.branchDetailsSheet.BranchDetailsSheetFragment
import com.elmerio.features.menuTheme.branches.BranchesFragment
import com.elmerio.features.menuTheme.branches.EditOrRemoverBranchBottomSheetFragment
import com.elmerio.models.Branch
import app.lambdas.DispatchLambda
import kotlin.jvm.internal.Lambda

class BranchesFragmentLambda(val fragment: BranchesFragment, val switch: Int) : Lambda<Any>(1), Function1<Any, Any> {

    override fun invoke(item: Any): Any {

        when (switch) {
            // Non-restaurant branch picked: clear selection in the footer list and enable submit
            0 -> {
                val branch = item as Branch
                branch.isRestaurant = false
                fragment.selectedBranch = branch
                // Clearing every row first leaves at most one row selected once this branch is
                // flagged; notifyDataSetChanged then redraws all rows because several may have
                // changed.
                fragment.addressesAdapter.items.forEach { it.isSelected = false }
                branch.isSelected = true
                fragment.addressesAdapter.notifyDataSetChanged()
                (fragment.binding as DeliveryBinding?)?.mSubmitButton?.setEnabledState(true)


            }

            1 -> {
                val branch = item as Branch
                EditOrRemoverBranchBottomSheetFragment().apply {
                    // The sheet's option callback gets the fragment, the branch and this sheet,
                    // with code 24.
                    onOptionsSelected = DispatchLambda(fragment, branch, this, 24)
                }.show(fragment.childFragmentManager, "EditOrRemoverBranchBottomSheetFragment")
            }

            // Restaurant branch picked: clear selection in the branch list and enable submit
            2 -> {
                val branch = item as Branch
                branch.isRestaurant = true
                fragment.selectedBranch = branch
                fragment.branchAdapter.items.forEach { it.isSelected = false }
                branch.isSelected = true
                fragment.branchAdapter.notifyDataSetChanged()
                (fragment.binding as DeliveryBinding?)?.mSubmitButton?.setEnabledState(true)
            }

            else ->{
                val branch = item as Branch
                BranchDetailsSheetFragment().apply {
                    arguments = bundleOf("branch" to branch)
                }.show(fragment.childFragmentManager, "BranchDetailsBottomSheetFragment")
            }

        }

        return Unit
    }
}
