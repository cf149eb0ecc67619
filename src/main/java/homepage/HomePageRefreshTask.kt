/*
 * Requests the home sections with a false flag and posts them as a list state through handler
 * index 2; no error handler is passed.
 */
package homepage

import com.elmerio.features.store.homePage.HomePageViewModel

suspend fun homePageRefreshTask(viewModel: HomePageViewModel) {
        viewModel.launchRequest(
                flow = viewModel.storeRepository.getHomeSections(false),
                success = HomePageResponseHandler(viewModel, 2)
        )
    }
