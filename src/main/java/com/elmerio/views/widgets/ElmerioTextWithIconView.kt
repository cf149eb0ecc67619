package com.elmerio.views.widgets

import android.content.Context
import android.util.AttributeSet

/** A text with an icon-font glyph beside it, in one text view (the bindings set both as its text). */
open class ElmerioTextWithIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : ElmerioTextView(context, attrs, defStyleAttr) {
    /** The text beside the icon. */
    var title: CharSequence?
        get() = text
        set(value) {
            text = value
        }

    /** The icon-font glyph beside the text. */
    var icon: CharSequence? = null

    /** The text's colour. */
    fun setTitleColor(color: Int) = setTextColor(color)

    /** The icon's colour (one text view: the text's). */
    fun setIconColor(color: Int) = setTextColor(color)
}
