package com.elmerio.features.store.sortSheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.SaveButtonBinding
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductsCategory
import javax.inject.Inject

/**
 * The sorting sheet of a product list: the list's sort options ("sort_options"), the one in use ("selected_sort")
 * checked; saving hands the option checked to [onSortSelected] and closes the sheet.
 */
class SortingSheetFragment : Hilt_SortingSheetFragment<SaveButtonBinding, EmptyViewModel>() {

    @Inject
    lateinit var commonDependency: LanguageWords

    /** Told the sort option chosen. */
    var onSortSelected: ((ProductsCategory.SortOption) -> Unit)? = null

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        SaveButtonBinding.inflate(inflater, container, false)

    override fun setupWebView() {
        @Suppress("DEPRECATION")
        val options = arguments?.getParcelableArrayList<ProductsCategory.SortOption>("sort_options") ?: ArrayList()
        val selectedSort = arguments?.getString("selected_sort")
        binding?.apply {
            languageWords = commonDependency
            invalidateAll()
            labelView.text = commonDependency.common.elements["sort_by"]
            options.forEach { option ->
                radioGroup.addView(RadioButton(requireContext()).apply {
                    id = View.generateViewId()
                    text = option.name
                    tag = option
                    isChecked = option.id == selectedSort
                })
            }
            icons.setOnClickListener { dismiss() }
            button.setOnClickListener {
                val checked = radioGroup.findViewById<RadioButton>(radioGroup.checkedRadioButtonId)
                (checked?.tag as ProductsCategory.SortOption?)?.let { onSortSelected?.invoke(it) }
                dismiss()
            }
        }
    }
}
