package com.elmerio.features.store.cart.subControllers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.elmerio.views.widgets.ElmerioButtonView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import localization.CategoryListObserver

/**
 * Asks before a cart item leaves the cart: the delete button runs [deleteListener] (the cart removes the item) and
 * closes the sheet; cancel only closes it.
 */
class DeleteCartProductSheetFragment : BottomSheetDialogFragment() {

    var deleteListener: (() -> Any?)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val words = CategoryListObserver(context, 4).loadLanguageWords()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(ElmerioButtonView(context).apply {
                text = words.common.elements["delete"]
                setOnClickListener {
                    deleteListener?.invoke()
                    dismiss()
                }
            })
            addView(ElmerioButtonView(context).apply {
                text = words.common.elements["cancel"]
                setOnClickListener { dismiss() }
            })
        }
    }
}
