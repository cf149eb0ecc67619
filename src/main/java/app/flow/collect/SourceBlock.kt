package app.flow.collect

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The start block of a request run again under [scope]: it starts as the request first did ([MappedFlow.block] of the
 * scope's [CollectScope.holder]). [completion] is a coroutine body's continuation; a block made to be handed on has none.
 */
class SourceBlock<T>(private val scope: CollectScope<T>, completion: Continuation<Unit>?) : suspend (FlowCollector<T>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>) = scope.holder.block(collector)
}
