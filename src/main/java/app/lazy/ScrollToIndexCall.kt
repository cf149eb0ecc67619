package app.lazy

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine a lazy layout's "scroll to index" accessibility action launches: [state] scrolls to [index]. */
class ScrollToIndexCall(
    private val state: ScrollState,
    private val index: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.scrollToItem(index)
    }
}
