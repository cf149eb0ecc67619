package com.elmerio.features.store.productDetails

import app.store.lambda.DispatchingClickListener
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.IconFragmentBinding
import com.elmerio.R
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords

/**
 * A product's page in the digital-cards design, in a sheet: [ProductDetailsFragment] in the sheet's container with the
 * sheet's arguments (`product_id`) and `is_digital_cards`; the close icon dismisses. Views: [IconFragmentBinding].
 */
class ProductDetailsDigitalCardsSheetFragment : Hilt_ProductDetailsDigitalCardsSheetFragment<IconFragmentBinding, EmptyViewModel>() {

    lateinit var languageWords: LanguageWords

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): EmptyViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<IconFragmentBinding>(inflater, R.layout.icon_fragment, container, false)

    override fun setupWebView() {
        val binding = binding ?: return
        binding.actionIcon.setOnClickListener(DispatchingClickListener(this, 29))
        if (childFragmentManager.findFragmentById(binding.navHostContainer.id) == null) {
            val page = ProductDetailsFragment()
            page.arguments = Bundle(requireArguments()).apply { putBoolean("is_digital_cards", true) }
            childFragmentManager.beginTransaction().replace(binding.navHostContainer.id, page).commitNow()
        }
    }
}
