package com.elmerio.features.store.cart.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.store.lambda.SpecialPriceSuccessClickListener
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.views.widgets.ElmerioButtonView
import com.elmerio.views.widgets.ElmerioTextView
import localization.CategoryListObserver

/**
 * The price quote was requested: the platform's message (argument "message"), a button that runs [onActionClick]
 * (SpecialPriceSuccessLambda: the quote's order) and one that runs [onCloseClick] and closes the sheet.
 */
class SpecialPriceSuccessSheetFragment : BaseBottomSheetFragment<ViewBinding, EmptyViewModel>() {

    private val emptyViewModel: EmptyViewModel by viewModels()

    val languageWords: LanguageWords by lazy { CategoryListObserver(requireContext(), 4).loadLanguageWords() }

    var onActionClick: (() -> Unit)? = null
    var onCloseClick: (() -> Any?)? = null

    override fun getViewModel(): BaseViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val content = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        return ViewBinding { content }
    }

    override fun setupWebView() {
        val content = binding?.root as LinearLayout? ?: return
        val context = content.context
        content.addView(ElmerioTextView(context).apply { text = arguments?.getString("message").orEmpty() })
        content.addView(ElmerioButtonView(context).apply {
            text = languageWords.pages.orders["details"]
            setOnClickListener(SpecialPriceSuccessClickListener(this@SpecialPriceSuccessSheetFragment, 0))
        })
        content.addView(ElmerioButtonView(context).apply {
            text = languageWords.common.elements["cancel"]
            setOnClickListener(SpecialPriceSuccessClickListener(this@SpecialPriceSuccessSheetFragment, 1))
        })
    }
}
