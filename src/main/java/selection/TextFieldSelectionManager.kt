package selection

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import app.lambda.TextFieldState
import textfield.Handle

/** A text field's selection while a handle is dragged: the field, its value and mapping, the drag's position and handle. */
class TextFieldSelectionManager {
    var state: TextFieldState? = null
    var value: TextFieldValue = TextFieldValue()
    var offsetMapping: OffsetMapping = OffsetMapping.Identity
    var currentDragPosition: Offset? = null
    val draggingHandle = mutableStateOf<Handle?>(null)
}
