@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // kotlinx-coroutines internals

package tf

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched

/** kotlinx-coroutines' `withContextUndispatched` (internal there) under its short name. */
object b_2 {
    suspend fun b(context: CoroutineContext, value: Any?, countOrElement: Any?, block: E_2): Any? =
        withContextUndispatched(context, value, countOrElement!!, block)
}

/** The emit reference of kotlinx-coroutines' file-private `UndispatchedContextCollector`: hands a value to [downstream]. */
class E_2(downstream: FlowCollector<*>, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    private val downstream = downstream as FlowCollector<Any?>
    override suspend fun invoke(value: Any?) = downstream.emit(value)
}
