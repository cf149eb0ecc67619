package selection

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRange
import app.lambda.HandleState
import app.lambda.TextFieldState

/** A text field's selection: [deselect] collapses it to a cursor at its end and hides the handles. */
class SelectionController(val state: TextFieldState) {
    fun deselect(position: Offset?) {
        val value = state.value
        if (!value.selection.collapsed) state.onValueChange(value.copy(selection = TextRange(value.selection.max)))
        state.handle = if (position != null && value.text.isNotEmpty()) HandleState.Cursor else HandleState.None
    }
}
