/*
 * Ignores the error's content and restarts the delayed cart load, so cart generation repeats every
 * six seconds while it keeps failing.
 */
package homepage

import androidx.lifecycle.viewModelScope
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.homePage.HomePageViewModel
import app.coroutines.CoroutineLauncher

// Retries the delayed load after a failed request
class HomePageErrorHandler(
        private val viewModel: HomePageViewModel
) : suspend (ApplicationError) -> Unit {
    override suspend fun invoke(error: ApplicationError) {
        // This runs as a separate coroutine in the view model's scope, so this handler returns
        // without waiting out the delay.
        CoroutineLauncher.launch(viewModel.viewModelScope, block = { homePageDelayedLoadTask(viewModel) })
    }
}
