package com.elmerio.features.store.productDetails.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** The product's weight and size table on its details: the bindings only place it in their layouts. */
class WeightAndSizeTableView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)
