package app.lambda

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import state.StateHolder

/** Collects [holder]'s flow into its state. */
class CollectStateBlock(val holder: StateHolder, val completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        holder.flow.collect { holder.state.value = it }
    }
}

/** The context the state's collection runs in (none given: the effect's own). */
object EffectContext {
    @JvmField
    var context: CoroutineContext = EmptyCoroutineContext
}
