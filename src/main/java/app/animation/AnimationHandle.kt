package app.animation

import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntSize

/**
 * An animated content's transition scope, as its children's disposal reads it: the size each target state's
 * content measured to, kept while that content is on screen.
 */
class AnimationHandle {
    val targetSizeMap: MutableMap<Any?, State<IntSize>> = mutableMapOf()
}
