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
        get() = titleText ?: text
        set(value) {
            titleText = value
            text = value
            showIcon()
        }

    /** The icon-font glyph, shown before the text in its own colour. */
    var icon: CharSequence? = null
        set(value) {
            field = value
            showIcon()
        }

    private var titleText: CharSequence? = null
    private var iconColor: Int? = null

    fun setIconColor(color: Int) {
        iconColor = color
        showIcon()
    }

    fun setTitleColor(color: Int) = setTextColor(color)

    /** Draws the glyph (and the text) in the icon font [type]. */
    fun setIconFontType(type: app.icons.IconFontType) {
        typeface = app.di.ViewStyles.getTypefaceByName(context, type.fontName)
    }

    private fun showIcon() {
        val glyph = icon ?: return
        val line = android.text.SpannableStringBuilder(glyph)
        iconColor?.let { line.setSpan(android.text.style.ForegroundColorSpan(it), 0, line.length, 0) }
        text = line.append(" ").append(titleText ?: "")
    }
}
