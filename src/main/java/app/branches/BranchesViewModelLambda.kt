/*
 * Turns one callback value into a BranchesViewModel event, with the switch code fixed at
 * construction choosing the cast and the event posted.
 */
package app.branches

import com.elmerio.features.menuTheme.branches.BranchesViewModel
import com.elmerio.models.Branch
import com.elmerio.models.ResponseListModel
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class BranchesViewModelLambda(val viewModel: BranchesViewModel, val switch: Int) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(value: Any) {
        // Codes 1 and 2 both post OnGetBranchesSuccess; any code outside 0–2 posts
        // OnGetMyAddressSuccess; null data becomes an empty list.
        when (switch) {
            0 -> viewModel.post(OnDeleteMyAddressSuccess((value as ArrayList<Branch>)))
            1 -> viewModel.post(OnGetBranchesSuccess((value as ResponseListModel<Branch>).data ?: arrayListOf()))
            2 -> viewModel.post(OnGetBranchesSuccess((value as ResponseListModel<Branch>).data ?: arrayListOf()))
            else -> viewModel.post(OnGetMyAddressSuccess((value as ResponseListModel<Branch>).data ?: arrayListOf()))
        }
    }
}
