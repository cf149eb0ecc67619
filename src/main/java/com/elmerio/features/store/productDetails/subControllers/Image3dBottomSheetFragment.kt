package com.elmerio.features.store.productDetails.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.IconWebViewBinding
import app.productdetails.listeners.Image3dShowListener
import com.elmerio.R
import com.elmerio.bases.EmptyViewModel

/**
 * A product's 3D image (argument `url`, the platform's viewer page) in a web view two thirds of the screen high
 * (Image3dShowListener); the close icon dismisses. Views: [IconWebViewBinding].
 */
class Image3dBottomSheetFragment : Hilt_Image3dBottomSheetFragment<IconWebViewBinding, EmptyViewModel>() {

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): EmptyViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<IconWebViewBinding>(inflater, R.layout.icon_web_view_item, container, false)

    override fun setupWebView() {
        val binding = binding ?: return
        dialog?.setOnShowListener(Image3dShowListener(this))
        binding.icons.setOnClickListener { dismiss() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.openUrl(requireArguments().getString("url").orEmpty())
    }
}
