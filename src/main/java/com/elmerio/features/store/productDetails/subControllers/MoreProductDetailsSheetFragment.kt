package com.elmerio.features.store.productDetails.subControllers

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.BranchListTypeToken
import app.prefs.LanguageCache
import app.productdetails.listeners.MoreDetailsCallback
import app.productdetails.listeners.ProductTouchListener
import app.productdetails.listeners.ProductWebViewClient
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails

/**
 * The product's whole description (argument `arg_product_details`) under its name, in a web view that scrolls inside
 * the sheet (ProductTouchListener 0, ProductWebViewClient 2); a video the page plays full screen opens in
 * [CustomViewFromWebViewSheetFragment] (MoreDetailsCallback 0); the close icon dismisses. Views: [BranchListTypeToken].
 */
class MoreProductDetailsSheetFragment : Hilt_MoreProductDetailsSheetFragment<BranchListTypeToken, EmptyViewModel>() {

    lateinit var languageShared: LanguageCache
    lateinit var languageWords: LanguageWords

    /** The sheet showing the page's full-screen view, while one shows. */
    var customViewSheet: CustomViewFromWebViewSheetFragment? = null

    /** Told the view the page shows full screen. */
    var customViewCallback: ((View?) -> Unit)? = null

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): EmptyViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        BranchListTypeToken.inflate(inflater, container, false)

    override fun setupWebView() {
        val binding = binding ?: return
        val details = requireArguments().getParcelable<ProductDetails>("arg_product_details") ?: return
        val direction = if (languageShared.currentLanguage().rtl == true) "rtl" else "ltr"
        binding.titleText.text = details.name
        binding.closeIcon.setOnClickListener { dismiss() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = ProductWebViewClient(this, 2)
        binding.webView.webChromeClient = object : WebChromeClient() {
            override fun onShowCustomView(view: View?, callback: CustomViewCallback?) = MoreDetailsCallback(this@MoreProductDetailsSheetFragment, 0).invoke(view)

            override fun onHideCustomView() = MoreDetailsCallback(this@MoreProductDetailsSheetFragment, 0).invoke(null)
        }
        binding.webView.setOnTouchListener(ProductTouchListener(this, 0))
        binding.webView.loadDataWithBaseURL(null, "<html dir=\"$direction\"><body>${details.description.orEmpty()}</body></html>", "text/html", "utf-8", null)
    }
}
