package app.branches

import com.elmerio.features.menuTheme.branches.BranchesViewModel
import com.elmerio.models.ResponseListModel
import kotlin.jvm.internal.Lambda

@Suppress("UNCHECKED_CAST")
class BranchesViewModelLambda(val viewModel: BranchesViewModel, val switch: Int) : Lambda<Any>(1), Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        when (switch) {
            0 -> viewModel.post(ProductDetailsPresenter((value as ArrayList<Any>)))
            1 -> viewModel.post(BranchesRefreshed((value as ResponseListModel).data ?: arrayListOf()))
            2 -> viewModel.post(BranchesLoaded((value as ResponseListModel).data ?: arrayListOf()))
            else -> viewModel.post(BranchesUpdated((value as ResponseListModel).data ?: arrayListOf()))
        }
        return Unit
    }
}
