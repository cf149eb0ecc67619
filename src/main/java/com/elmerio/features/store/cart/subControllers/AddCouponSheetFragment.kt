package com.elmerio.features.store.cart.subControllers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.elmerio.views.widgets.ElmerioButtonView
import com.elmerio.views.widgets.ElmerioEditText
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import localization.CategoryListObserver

/**
 * The cart's coupon sheet: a field with the cart's coupon code (argument "coupon") and a button that hands the
 * code written to [onCouponChanged] (the cart applies it) and closes the sheet.
 */
class AddCouponSheetFragment : BottomSheetDialogFragment() {

    var onCouponChanged: ((String) -> Unit)? = null

    lateinit var couponInput: ElmerioEditText
    lateinit var applyButton: ElmerioButtonView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val words = CategoryListObserver(context, 4).loadLanguageWords()
        couponInput = ElmerioEditText(context).apply {
            hint = words.pages.checkout["have_coupon"]
            setText(arguments?.getString("coupon").orEmpty())
        }
        applyButton = ElmerioButtonView(context).apply {
            text = words.common.elements["apply"]
            setOnClickListener {
                val code = couponInput.text?.toString()?.trim().orEmpty()
                if (code.isNotEmpty()) {
                    onCouponChanged?.invoke(code)
                    dismiss()
                }
            }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(couponInput)
            addView(applyButton)
        }
    }
}
