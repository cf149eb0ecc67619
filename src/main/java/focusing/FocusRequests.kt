package focusing

import focus.FocusTarget

/** Focus requests on focus targets. */
object FocusRequests {
    /** Gives [target] the focus; true once it has it. */
    fun requestFocus(target: FocusTarget): Boolean {
        target.isFocused = true
        return true
    }
}
