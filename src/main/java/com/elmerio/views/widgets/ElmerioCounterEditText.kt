package com.elmerio.views.widgets

import android.content.Context
import android.util.AttributeSet

/** The count field between a counter's minus and plus icons: the app's text field, the bindings only place it. */
class ElmerioCounterEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : ElmerioEditText(context, attrs, defStyleAttr)
