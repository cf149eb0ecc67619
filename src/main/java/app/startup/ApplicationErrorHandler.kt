/*
 * Wraps each application error in an ErrorResult and passes it to the main view model through
 * sendEvent.
 */
package app.startup

import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.mainActivity.MainViewModel
import app.shared.ErrorResult

class ApplicationErrorHandler(private val viewModel: MainViewModel) {
    suspend fun handle(error: ApplicationError) {
        viewModel.sendEvent(ErrorResult(error))
    }
}
