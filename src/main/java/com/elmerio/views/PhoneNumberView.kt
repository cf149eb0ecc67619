package com.elmerio.views

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.widget.LinearLayout
import com.elmerio.views.widgets.ElmerioEditText
import com.elmerio.views.widgets.ElmerioTextView

/** The phone field of the sign-in, contact and address forms: the country's calling code before the number field. */
class PhoneNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val codeView = ElmerioTextView(context)
    val numberInput = ElmerioEditText(context)

    init {
        orientation = HORIZONTAL
        numberInput.inputType = InputType.TYPE_CLASS_PHONE
        addView(codeView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(numberInput, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }
}
