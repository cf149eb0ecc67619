package app.lambda

import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.text.TextLayoutResult

/** A text field's state as its drawing reads it: the text's last layout and the paint of the selection. */
class TextFieldState {
    /** The text's last layout (null before the field is first laid out). */
    var layoutResult: TextLayoutHolder? = null

    fun layoutHolder(): TextLayoutHolder? = layoutResult

    val selectionPaint: Paint = Paint()
}

/** A text field's laid-out text. */
class TextLayoutHolder(val layout: TextLayoutResult)
