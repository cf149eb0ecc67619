/*
 * Starts the blogs fetch by wrapping the repository's fetch-all call in a cached flow for the
 * Blogs cache type. It then passes that flow to request with a flag-2 callback, so each response
 * with data is posted as GetBlogsSuccess.
 */
package app.blogs

import app.cache.CacheType
import app.cache.flow.CachedFetchFlowVariant
import app.cache.flow.FetchAllItems
import flows.RequestFlow
import com.elmerio.features.store.blogs.BlogsViewModel
import kotlinx.coroutines.CoroutineScope

class FetchBlogsSuspendLambda(
    private val viewModel: BlogsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val fetchAllItems = FetchAllItems(repository)
        val cachedFlow = CachedFetchFlowVariant(repository.cache, true, CacheType.Blogs, 0L, fetchAllItems::invoke)
        viewModel.request(RequestFlow(cachedFlow, 2), BlogsViewModelResultCallback(viewModel, 2))
        viewModel.updateLoadingState()
    }
}
