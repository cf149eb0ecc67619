package com.elmerio.features.store.orderDetails.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.callbacks.MultiLambda
import app.databinding.OrderCancelBinding
import app.store.lambda.DispatchingClickListener
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import localization.CategoryListObserver

/**
 * Asks whether to cancel the order: its confirm button runs [onCancelClick] (set by the order's details screen)
 * and closes the sheet; the keep-it button only closes it.
 */
class CancelOrderSheetFragment : BaseBottomSheetFragment<OrderCancelBinding, EmptyViewModel>() {

    private val emptyViewModel: EmptyViewModel by viewModels()

    /** What cancelling the order does (the order details screen's request). */
    var onCancelClick: (() -> Unit)? = null

    /** The app's words; read from the saved language when the opener gives none. */
    var languageWords: LanguageWords? = null

    override fun getViewModel(): BaseViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        OrderCancelBinding.inflate(inflater, container, false)

    override fun setupWebView() {
        val words = languageWords ?: CategoryListObserver(requireContext(), 4).loadLanguageWords()
        languageWords = words
        binding?.let {
            it.languageWords = words
            it.button.setOnClickListener(DispatchingClickListener(this, 25))
            val keepOrder = MultiLambda(this, 4)
            it.titleView.setOnClickListener { view -> keepOrder(view) }
            it.executePendingBindings()
        }
    }
}
