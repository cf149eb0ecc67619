package material

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * A swipeable's anchored drag state (Material's, internal there): the value it rests at, the one it is being
 * dragged to, its anchors and its offset and velocity.
 */
class AnchoredDragState(initialValue: Any?, val confirmValueChange: (Any?) -> Boolean = { true }) {
    var currentValue by mutableStateOf(initialValue)
    var dragTarget: Any? by mutableStateOf(null)
    var anchors by mutableStateOf(DragAnchors())
    val offsetState = mutableFloatStateOf(Float.NaN)
    val velocityState = mutableFloatStateOf(0.0f)
    val dragScope = AnchoredDragScope(this)
}

/** The scope a drag of [state] runs in. */
class AnchoredDragScope(val state: AnchoredDragState)

/** The offsets a swipeable rests at, by value. */
class DragAnchors(private val positions: Map<Any?, Float> = emptyMap()) {
    fun positionOf(value: Any?): Float = positions[value] ?: Float.NaN
}
