package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.elmerio.views.widgets.ElmerioButtonView

/**
 * The options sheet's footer with the cart total, laid out in a row: its button shows the total and a tap runs
 * [onButtonClick] (the sheet's add to cart).
 */
class CartTotalViewHorizontal @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    var onButtonClick: (() -> Unit)? = null

    val button = ElmerioButtonView(context).apply {
        id = generateViewId()
        setOnClickListener { onButtonClick?.invoke() }
    }

    init {
        addView(button, LayoutParams(LayoutParams.MATCH_CONSTRAINT, LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        })
    }
}
