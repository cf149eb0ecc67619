package com.elmerio.features.store.productDetails.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.BranchListTypeToken
import app.productdetails.listeners.InstallmentArgumentReader
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.ProductDetails

/** One of the product's installment plans (argument `installments`): its title over its details; the close icon dismisses. */
class InstallmentsBottomSheetFragment : BaseBottomSheetFragment<BranchListTypeToken, EmptyViewModel>() {

    val installment: ProductDetails.ServicesBlocks.Installment? by lazy(InstallmentArgumentReader(this))

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): EmptyViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        BranchListTypeToken.inflate(inflater, container, false)

    override fun setupWebView() {
        val binding = binding ?: return
        binding.titleText.text = installment?.title
        binding.closeIcon.setOnClickListener { dismiss() }
        binding.webView.loadDataWithBaseURL(null, installment?.details.orEmpty(), "text/html", "utf-8", null)
    }
}
