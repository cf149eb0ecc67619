package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** The options sheet's footer with the cart total, laid out in a row: the bindings only place it in their layouts. */
class CartTotalViewHorizontal @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)
