package com.elmerio.features.store.productOptions.sections

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.elmerio.views.widgets.ElmerioTextView

/**
 * A product option's (or a form's) date and time inputs, one under the other: the date and time picked ([selectedDate],
 * [selectedTime]; empty: none) and their texts ([inputBinding]).
 */
class DateTimeInputContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutCompat(context, attrs) {

    var selectedDate: String = ""

    var selectedTime: String = ""

    val inputBinding = Texts(ElmerioTextView(context), ElmerioTextView(context))

    init {
        orientation = VERTICAL
        addView(inputBinding.primaryText)
        addView(inputBinding.secondaryText)
    }

    /** The date's text ([primaryText]) and the time's ([secondaryText]). */
    class Texts(val primaryText: ElmerioTextView, val secondaryText: ElmerioTextView)
}
