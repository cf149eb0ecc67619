/*
 * Staggers the home screen's startup requests. After 1.5 seconds, categories load through handler
 * index 1. After another 1.5 seconds, store scopes load through index 3, but only if stock
 * management is enabled.
 */
package homepage

import app.cache.CacheType
import com.elmerio.features.store.homePage.HomePageFragment
import app.store.lambda.DispatchLambda
import coroutines.CoroutineDelay
import app.cache.flow.CacheFirstFetch2
import app.cache.flow.FetchProfileLambda
import flows.RequestFlow

suspend fun homePageStartupTask(fragment: HomePageFragment) {
        CoroutineDelay.delay(1500L)
        val homeViewModel = fragment.viewModel
        homeViewModel.launchFlow(
                homeViewModel.storeRepository.getCategories(false),
                null,
                HomePageResponseHandler(homeViewModel, 1),
                null,
                DispatchLambda(homeViewModel, 19)
        )

        CoroutineDelay.delay(1500L)
        // A null stockManagement counts as disabled, so the scope request is skipped.
        if (fragment.appSettings.stockManagement?.isEnabled == true) {
            val viewModel = fragment.viewModel
            val repository = viewModel.storeRepository
            // Store scopes are served cache-first, without forcing a refresh
            viewModel.launchRequest(
                    flow = RequestFlow(
                            CacheFirstFetch2<Any?>(repository.cache, false, CacheType.Scopes, 0L, FetchProfileLambda(repository, null)),
                            2
                    ),
                    success = HomePageResponseHandler(viewModel, 3),
                    error = null
            )
        }
    }
