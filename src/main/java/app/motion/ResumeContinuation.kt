/*
 * Resumes a suspended ListScrollState.scroll call: it stores the arrived value, sets the sign bit
 * of resultState, and calls scroll again with only this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.motion

import cache.CacheTypeToken2
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of ListScrollState.scroll: stores the raw result and re-enters scroll with it.
class ResumeContinuation(val outer: ListScrollState, completion: Continuation<Any?>?) :
    ContinuationImpl(completion) {
    var owner: ListScrollState? = null
    var state: CacheTypeToken2? = null
    var block: Function2<*, *, *>? = null
    var result: Any? = null
    var resultState = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // OR with Int.MIN_VALUE sets just bit 31 and keeps the lower bits, so 1 becomes
        // -2147483647.
        this.resultState = resultState or Int.MIN_VALUE
        return outer.scroll(null, null, this)
    }
}
