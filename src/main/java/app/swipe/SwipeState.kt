@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.swipe

import androidx.compose.foundation.gestures.AnchoredDraggableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** A swipeable's state: Compose's anchored draggable state. */
typealias SwipeState = AnchoredDraggableState<*>

/** The coroutine a swipe's release launches: [state] settles at the anchor [velocity] carries it to. */
class SettleCall(
    private val state: SwipeState,
    private val velocity: Float,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.settle(velocity)
    }
}

/** Runs [onSettled] when a swipe's settling ends (done or cancelled); [id] is its lambda group's. */
class SettleCompletion(val state: SwipeState, private val onSettled: Function0<*>, val id: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        onSettled.invoke()
    }
}
