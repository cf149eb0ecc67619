package app.lambda

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession

/** A text field's state as its drawing reads it: the text's last layout and the paint of the selection. */
class TextFieldState {
    /** The text's last layout (null before the field is first laid out). */
    var layoutResult: TextLayoutHolder? = null

    fun layoutHolder(): TextLayoutHolder? = layoutResult

    val selectionPaint: Paint = Paint()

    /** The keyboard's session while the field has focus (null without one). */
    var inputSession: TextInputSession? = null

    /** Applies the keyboard's edit commands to the field's value. */
    val processor: EditProcessor = EditProcessor()

    /** Runs the keyboard's action (done, search, …). */
    var onImeActionPerformed: (ImeAction) -> Unit = {}

    /** Hands the field's new value to its owner. */
    var onValueChange: (TextFieldValue) -> Unit = {}

    /** The field's current value. */
    var value: TextFieldValue = TextFieldValue()

    /** Which handles show. */
    var handle: HandleState = HandleState.None

    fun handleState(): HandleState = handle

    /** The on-screen keyboard, shown when the field is activated from a d-pad. */
    var keyboardController: SoftwareKeyboardController? = null
}

/** A text field's laid-out text. */
class TextLayoutHolder(val layout: TextLayoutResult) {
    val value: TextLayoutResult get() = layout

    var innerTextFieldCoordinates: LayoutCoordinates? = null
    var decorationBoxCoordinates: LayoutCoordinates? = null

    /** [offset] in the decoration box, as a position in the inner text field. */
    fun translateDecorationToInnerCoordinates(offset: Offset): Offset {
        val inner = innerTextFieldCoordinates?.takeIf { it.isAttached } ?: return offset
        val decoration = decorationBoxCoordinates?.takeIf { it.isAttached } ?: return offset
        return inner.localPositionOf(decoration, offset)
    }
}
