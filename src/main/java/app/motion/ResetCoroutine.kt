/*
 * Resets the host's scroll and animation state in a suspend block that never suspends. invoke
 * binds a copy to startIndex and endIndex and runs it once. That run requests the new indices from
 * host.position, drops its anchor key, empties the item animator's entries and key map, and
 * triggers the remeasure target when one is set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.motion

import androidx.compose.ui.node.a_2
import flow.FlowSource
import keys.KeyIndexMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Requests the new position, clears the item animator's state and asks for a remeasure.
class ResetCoroutine(val host: ListScrollState, val startIndex: Int, val endIndex: Int, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ResetCoroutine(host, startIndex, endIndex, completion as Continuation<Any?>)
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1 as FlowSource, p2 as Continuation<*>) as ResetCoroutine).invokeSuspend(Result.success(Unit))
    /**
     * There is no label, and the incoming result is ignored, so every call runs straight through
     * to Unit.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val fs = host.position
        fs.requestPosition(startIndex, endIndex)
        fs.anchorKey = null
        val tail = host.itemAnimator
        tail.entries.clear()
        tail.keyIndexMap = KeyIndexMap.EMPTY
        val reset = host.remeasureTarget
        if (reset != null) {
            (reset as a_2).k()
        }
        return Unit
    }
}
