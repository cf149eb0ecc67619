package com.elmerio.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.TextViewCompat

/** A text view whose text shrinks to fit its bounds. */
open class ElmerioAutoTextSizeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : ElmerioTextView(context, attrs, defStyleAttr) {
    init {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM)
    }
}
