package com.elmerio.features.store.cart.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.views.widgets.ElmerioButtonView
import com.elmerio.views.widgets.ElmerioTextView
import localization.CategoryListObserver

/**
 * The cart's price quote request: the cart goes to the store for a price instead of checkout. Its button runs
 * [onActionClick] (the cart asks the platform for the quote and closes the sheet); the cart's checkout lambda names
 * the same callback [onDismiss].
 */
class SpecialPriceSheetFragment : BaseBottomSheetFragment<ViewBinding, EmptyViewModel>() {

    private val emptyViewModel: EmptyViewModel by viewModels()

    val languageWords: LanguageWords by lazy { CategoryListObserver(requireContext(), 4).loadLanguageWords() }

    var onActionClick: (() -> Any?)? = null
    var onDismiss: (() -> Any?)?
        get() = onActionClick
        set(value) { onActionClick = value }

    lateinit var requestButton: ElmerioButtonView

    override fun getViewModel(): BaseViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val content = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        return ViewBinding { content }
    }

    override fun setupWebView() {
        val content = binding?.root as LinearLayout? ?: return
        val context = content.context
        content.addView(ElmerioTextView(context).apply { text = languageWords.pages.cart["review_request_price_quote"] })
        requestButton = ElmerioButtonView(context).apply {
            text = languageWords.pages.cart["request_price_quote"]
            setOnClickListener { onActionClick?.invoke() }
        }
        content.addView(requestButton)
    }
}
