package com.elmerio.views.offerComponents

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * The discount label in an offer card's corner. A bank offer's cell sets its [textRenderer]: the text and size,
 * then [TextRenderer.prepare] (the label's bold face) and [TextRenderer.refresh] (shows it).
 */
class OfferDiscountCornerLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    val textRenderer = TextRenderer()

    /** What the label shows: [text] at [textSize] pixels. */
    inner class TextRenderer {
        var text: String = ""
        var textSize: Float = 0f

        fun prepare(context: Context) {
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, if (textSize > 0f) textSize else this@OfferDiscountCornerLabelView.textSize)
        }

        fun refresh() {
            setText(text)
        }
    }
}
