/*
 * Holds the saved locals and resume point of OffersCollector.emit between suspensions;
 * invokeSuspend stores the resumed result and re-enters emit with this same object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.cache.flow

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Holds the suspended state of OffersCollector.emit between resumptions.
internal class EmitContinuation4(
    val outerFlow: OffersCollector<*>,
    completion: Continuation<Any>?
) :
    ContinuationImpl(completion) {

    var pendingFlow: OffersCollector<*>? = null

    var collector: kotlinx.coroutines.flow.FlowCollector<*>? = null

    var firstList: ArrayList<*> ?=null
    var secondList: ArrayList<*> ?=null
    var iterator: Iterator<*>? = null

    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing in the sign bit flags a resumption and keeps the step number in the low bits.
        this.label = this.label or Int.MIN_VALUE
        // Passes null as the emitted value and hands this continuation back to emit.
        return outerFlow.emit(null, this as Continuation<Any>)
    }
}
