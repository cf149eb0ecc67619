package com.elmerio.features.store.productDetails.subControllers.sizeGuide

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.WebViewBinding
import app.prefs.LanguageCache
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.ProductDetails

/** One size guide (argument `size_guide`): its description, a table in HTML, in the language's direction. Views: [WebViewBinding]. */
class SizeGuideDetailsFragment : Hilt_SizeGuideDetailsFragment<WebViewBinding, EmptyViewModel>() {

    lateinit var languagePreferences: LanguageCache

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): EmptyViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        WebViewBinding.inflate(inflater, container, false)

    override fun bindViews() {
        val guide = requireArguments().getParcelable<ProductDetails.SizeGuides>("size_guide") ?: return
        val direction = if (languagePreferences.currentLanguage().rtl == true) "rtl" else "ltr"
        binding?.webView?.loadDataWithBaseURL(null, "<html dir=\"$direction\"><body>${guide.description.orEmpty()}</body></html>", "text/html", "utf-8", null)
    }
}
