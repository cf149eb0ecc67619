package com.elmerio.features.menuTheme.branches.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import app.language.translate
import com.elmerio.R
import localization.CategoryListObserver

/**
 * The restaurant's delivery-type choice (delivery or pickup) on its branches screen: a radio button titled by the
 * language's word the layout's `android:text` names, checked when it is the picked one. The taps are the view's own
 * (its binding's listener).
 */
class DeliveryTypeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val choice =
        LayoutInflater.from(context).inflate(R.layout.view_delivery_type, this, true).requireViewById<RadioButton>(R.id.deliveryTypeChoice)

    init {
        val title = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        choice.text = CategoryListObserver(context, 4).loadLanguageWords().translate(title.getString(0) ?: "")
        title.recycle()
    }

    /** Shows this choice as the picked one ([selected]) or not. */
    fun setSelectedState(selected: Boolean) {
        isSelected = selected
        choice.isChecked = selected
    }
}
