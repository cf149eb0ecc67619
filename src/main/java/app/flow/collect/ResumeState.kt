/*
 * Serves as the continuation object for owner's suspending call: on resumption, invokeSuspend
 * records the result, flags the label and re-enters owner.execute with this object; the Suppress
 * lets it extend the internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.collect

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ResumeState(

    @JvmField
    val owner: SuspendOwner,

    completion: Continuation<Any?>?

) : ContinuationImpl(completion) {

    @JvmField
    var label = 0

    /**
     * Holds success(null) until the first resumption stores a real result.
     */
    var result: Result<Any?> = Result.success(null)

    @JvmField
    var holder: ResumeHolder? = null

    @JvmField var spillN: Any? = null
    @JvmField var spillO: Any? = null
    @JvmField var spillP: Any? = null
    @JvmField var spillQ: Any? = null
    @JvmField var spillR: Any? = null
    @JvmField var spillS: Any? = null
    @JvmField var spillT: Any? = null

    public override fun invokeSuspend(
        result: Result<Any?>
    ): Any? {

        this.result = result

        // The sign bit marks the next call as a resumption.
        label = label or Int.MIN_VALUE

        // Whatever execute returns goes back to ContinuationImpl.
        return owner.execute(this)

    }

}
