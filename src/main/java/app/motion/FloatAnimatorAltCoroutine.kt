/*
 * Springs the host's offsetAnimator back to 0 as a two-state coroutine. invoke makes a fresh copy
 * through create and starts invokeSuspend, and label records whether animateTo has already been
 * started.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.motion

import animation.Animations
import animation.Springs
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import pf.G_2

// Same spring animation of the offset animator back to 0 as FloatAnimatorCoroutine.
class FloatAnimatorAltCoroutine(val host: ListScrollState, completion: Continuation<Any?>?) :
    SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        FloatAnimatorAltCoroutine(host, completion as Continuation<Any?>)
    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p1 as G_2, p2 as Continuation<*>) as FloatAnimatorAltCoroutine).invokeSuspend(Result.success(Unit))
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> { result.getOrThrow()
                val spring = Springs.create(400.0f, 0.5f, 1)
                // label is set before the call so that, if animateTo suspends, resuming enters
                // branch 1 and only rethrows a failure instead of starting a second animation.
                label = 1
                if (Animations.animateTo(host.offsetAnimator, 0.0f, spring, true, null, this, 8) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Second entry after suspension; getOrThrow passes on any failure from the animation.
            1 -> { result.getOrThrow() }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
