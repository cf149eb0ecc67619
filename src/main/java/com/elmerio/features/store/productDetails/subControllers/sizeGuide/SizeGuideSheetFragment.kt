package com.elmerio.features.store.productDetails.subControllers.sizeGuide

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.TabbedPagerBinding2
import app.handlers.BundleArgs
import com.elmerio.R
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductDetails
import com.elmerio.models.appArchitecture.AppData
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The product's size guides (argument `size_guide_list`) under the words' "size_guides" title: a tab a guide, named
 * after it, over its [SizeGuideDetailsFragment]; the close icon dismisses the sheet. Views: [TabbedPagerBinding2].
 */
class SizeGuideSheetFragment : Hilt_SizeGuideSheetFragment<TabbedPagerBinding2, EmptyViewModel>() {

    lateinit var languageWords: LanguageWords
    lateinit var appData: AppData

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): EmptyViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<TabbedPagerBinding2>(inflater, R.layout.product_tabs, container, false)

    override fun setupWebView() {
        val binding = binding ?: return
        val arguments = requireArguments()
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val guides = (if (Build.VERSION.SDK_INT >= 33) BundleArgs.getSizeGuideList(arguments)
            else arguments.getParcelableArrayList<ProductDetails.SizeGuides>("size_guide_list")) as ArrayList<ProductDetails.SizeGuides>
        binding.languageWords = languageWords
        binding.executePendingBindings()
        binding.backArrow.setOnClickListener { dismiss() }
        binding.navigationTop.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = guides.size

            override fun createFragment(position: Int): Fragment =
                SizeGuideDetailsFragment().also { it.setArguments(bundleOf("size_guide" to guides[position])) }
        }
        TabLayoutMediator(binding.menuRecyclerView, binding.navigationTop) { tab, position -> tab.setText(guides[position].name) }.attach()
    }
}
