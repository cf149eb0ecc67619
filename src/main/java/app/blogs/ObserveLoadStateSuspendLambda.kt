/*
 * Adds a listener that sends every adapter load-state change to the fragment through the flag-1
 * callback.
 */
package app.blogs

import com.elmerio.features.store.blogs.BlogsFragment
import kotlinx.coroutines.CoroutineScope

class ObserveLoadStateSuspendLambda(
    private val fragment: BlogsFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.adapter.addLoadStateListener(BlogsFragmentCallback(fragment, 1))
    }
}
