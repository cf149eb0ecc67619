/*
 * Forwards an ApplicationError to the given view model as an ErrorResult event, so it travels
 * through the model's event stream.
 */
package app.shared

import com.elmerio.bases.BaseViewModel
import com.elmerio.domain.responseHandler.ApplicationError

class ApplicationErrorCollector(
    private val viewModel: BaseViewModel,
) {
    suspend operator fun invoke(
        p1: ApplicationError,
    ) {
        viewModel.emitEvent(
            ErrorResult(
                throwable = p1,
            ),
        )
    }
}
