/*
 * Waits six seconds, then requests a new cart; the success handler saves it, and the error handler
 * schedules this same task again.
 */
package homepage

import com.elmerio.features.store.homePage.HomePageViewModel
import coroutines.CoroutineDelay

suspend fun homePageDelayedLoadTask(viewModel: HomePageViewModel) {
        CoroutineDelay.delay(6000L)
        viewModel.launchRequest(
                flow = viewModel.cartRepository.generateCart(),
                success = HomePageResponseHandler(viewModel, 0),
                error = HomePageErrorHandler(viewModel)
        )
    }
