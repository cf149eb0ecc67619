package com.elmerio.features.store.productDetails.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.DigitalProductDetailsViews
import app.productdetails.listeners.DigitalSheetClickListener
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import com.elmerio.models.AppSetting

/**
 * A digital product's details (argument `arg_product_details`): its name and description, and the product page's
 * action on the button ([clickHandler], DigitalSheetClickListener 1); the close icon dismisses (0). [detailsCallback]
 * is told the branches the product is sold in, [actionHandler] an option value's id. Views: [DigitalProductDetailsViews].
 */
class DigitalProductDetailsSheetFragment : Hilt_DigitalProductDetailsSheetFragment<DigitalProductDetailsViews, EmptyViewModel>() {

    lateinit var languageWords: LanguageWords
    lateinit var appSetting: AppSetting

    var detailsCallback: ((Any?) -> Unit)? = null
    var actionHandler: ((String) -> Unit)? = null
    var clickHandler: (() -> Unit)? = null

    val productDetails: ProductDetails
        get() = requireArguments().getParcelable("arg_product_details")!!

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): EmptyViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DigitalProductDetailsViews.inflate(inflater, container, false)

    override fun setupWebView() {
        val binding = binding ?: return
        val details = productDetails
        binding.titleText.text = details.name
        binding.closeIcon.setOnClickListener(DigitalSheetClickListener(this, 0))
        binding.actionButton.text = languageWords.pages.products["add_to_cart"]
        binding.actionButton.setOnClickListener(DigitalSheetClickListener(this, 1))
        binding.webView.loadDataWithBaseURL(null, details.description.orEmpty(), "text/html", "utf-8", null)
    }
}
