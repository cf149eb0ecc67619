package com.elmerio.features.menuTheme.branches.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/** The restaurant's delivery-type choice (delivery or pickup) on its branches screen (the views its binding places in it). */
class DeliveryTypeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /** Shows this choice as the picked one ([selected]) or not. */
    fun setSelectedState(selected: Boolean) {
        isSelected = selected
    }
}
