/*
 * Handles a BranchesViewModel error by posting it as an ErrorResult and scheduling a branch reload
 * three seconds later.
 */
package app.branches

import androidx.lifecycle.viewModelScope
import app.shared.ErrorResult
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.menuTheme.branches.BranchesViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ErrorHandlerLambda(val viewModel: BranchesViewModel) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(it: ApplicationError) {
        viewModel.postError(ErrorResult(it))
        // Launched on its own, so invoke returns without waiting; clearing the view model cancels
        // the pending reload.
        viewModel.viewModelScope.launch {
            delay(3000L)
            viewModel.reloadBranches()
        }
    }
}
