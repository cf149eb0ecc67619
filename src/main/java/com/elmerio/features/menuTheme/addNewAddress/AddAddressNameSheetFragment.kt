package com.elmerio.features.menuTheme.addNewAddress

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.AddressFormBinding2
import com.elmerio.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import localization.CategoryListObserver

/** Asks the address's name (starting from the `name` argument); save hands it to [onNameSaved] and closes. */
class AddAddressNameSheetFragment(
    private val onNameSaved: ((String) -> Unit)? = null
) : BaseBottomSheetFragment<AddressFormBinding2, EmptyViewModel>() {

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<AddressFormBinding2>(inflater, R.layout.address_form_2, container, false)

    override fun setupWebView() {
        // made again by the fragment manager (the activity recreated): the screen that asked for the name is gone, so it closes
        if (onNameSaved == null) return dismiss()
        binding?.apply {
            languageWords = CategoryListObserver(requireContext(), 4).loadLanguageWords()
            invalidateAll()
            input.setText(arguments?.getString("name"))
            saveView.setOnClickListener {
                onNameSaved(input.text.toString())
                dismiss()
            }
        }
    }
}
