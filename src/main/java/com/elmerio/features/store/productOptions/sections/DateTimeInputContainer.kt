package com.elmerio.features.store.productOptions.sections

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat

/** A product option's (or a form's) date and time inputs, one under the other. */
class DateTimeInputContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs) {

    init {
        orientation = VERTICAL
    }
}
