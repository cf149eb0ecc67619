package focus

import androidx.compose.ui.focus.FocusState
import modifier.ModifierNode

/** A modifier node that can take focus (kind 0x400): whether it has it. */
class FocusTarget : ModifierNode(0x400) {
    var isFocused = false

    fun focusState(): FocusState = object : FocusState {
        override val isFocused get() = this@FocusTarget.isFocused
        override val hasFocus get() = this@FocusTarget.isFocused
        override val isCaptured get() = false
    }
}

/** Searches for the focus target to move to from a [FocusTarget] in a direction (FocusController's numbers). */
object FocusTraversal {
    /** Enters [target] (direction 7), handing the one found to [onFound]; false when none took focus. */
    fun customSearch(target: FocusTarget, direction: Int, onFound: (FocusTarget) -> Boolean): Boolean =
        if (direction == 7) onFound(target) else false
}

/** What a focus search does with the target it found: it asks it for focus. */
object FocusFoundCallback {
    val instance: (FocusTarget) -> Boolean = { focusing.FocusRequests.requestFocus(it) }
}
