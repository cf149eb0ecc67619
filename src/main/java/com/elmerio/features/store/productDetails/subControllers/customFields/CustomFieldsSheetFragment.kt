package com.elmerio.features.store.productDetails.subControllers.customFields

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.EmptyStateBinding5
import app.handlers.BundleArgs
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.CustomField
import com.elmerio.models.LanguageWords

/** One of a product's custom fields in full (`custom_field`): its name over its value; the close icon dismisses it. */
class CustomFieldsSheetFragment : Hilt_CustomFieldsSheetFragment<EmptyStateBinding5, EmptyViewModel>() {

    lateinit var languageWords: LanguageWords

    private val emptyViewModel: EmptyViewModel by viewModels()

    @Suppress("DEPRECATION")
    val customField: CustomField? by lazy {
        val arguments = requireArguments()
        (if (Build.VERSION.SDK_INT >= 33) BundleArgs.getCustomField(arguments) else arguments.getParcelable("custom_field")) as CustomField?
    }

    override fun getViewModel(): EmptyViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        EmptyStateBinding5.inflate(inflater, container, false)

    override fun setupWebView() {
        val binding = binding ?: return
        binding.titleText.text = customField?.name
        binding.subtitleText.text = customField?.value
        binding.iconClose.setOnClickListener { dismiss() }
    }
}
