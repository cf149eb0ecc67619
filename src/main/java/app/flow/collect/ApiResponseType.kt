package app.flow.collect

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector [StartCollectLambda] runs its source into (a running fold): each value is folded into [last] by
 * [transform] (a suspending `(accumulator, value) -> accumulator`) and the result is emitted to [downstream].
 */
class ApiResponseType(
    private val last: Ref.ObjectRef<Any?>,
    private val transform: Function3<Any?, Any?, Any?, Any?>,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        last.element = suspendCoroutineUninterceptedOrReturn { continuation -> transform(last.element, value, continuation) }
        downstream.emit(last.element)
    }
}
