@file:OptIn(androidx.compose.animation.ExperimentalAnimationApi::class)

package transition

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.MotionDurationScale
import animation.VisibilityState
import kotlin.coroutines.CoroutineContext

/** The animation duration scale a coroutine context carries (1 without one). */
object DurationScales {
    fun durationScale(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}

/** A visibility transition as AnimatedVisibility reads it: the state it is in and the one it heads for. */
class StateTransition(private val transition: Transition<VisibilityState>) {
    val targetState: State<VisibilityState> = derivedStateOf { transition.targetState }

    fun currentState(): VisibilityState = transition.currentState
}
