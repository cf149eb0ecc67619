package app.state

import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf

/** A float held in Compose's snapshot state. */
class FloatStateCell(initial: Float) {
    private val state = mutableFloatStateOf(initial)
    var current: Float
        get() = state.floatValue
        set(value) { state.floatValue = value }
}

/** An int held in Compose's snapshot state. */
class IntStateCell(initial: Int) {
    private val state = mutableIntStateOf(initial)
    var current: Int
        get() = state.intValue
        set(value) { state.intValue = value }
}
