/*
 * Passes article paging data to the fragment's adapter. The result must be a GetArticlesSuccess or
 * the cast throws.
 */
package app.blogs

import app.shared.BaseResult
import com.elmerio.features.store.blogs.BlogsFragment
import kotlinx.coroutines.CoroutineScope

class LoadArticlesSuspendLambda(
    private val fragment: BlogsFragment,
    private val result: BaseResult
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adapter.submitData((result as GetArticlesSuccess).blogs)
    }
}
