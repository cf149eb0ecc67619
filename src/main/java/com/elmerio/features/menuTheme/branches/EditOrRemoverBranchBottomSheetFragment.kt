package com.elmerio.features.menuTheme.branches

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.branches.EditOrRemoverOptionClickListener
import app.databinding.EditOrRemoveBranchBinding
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import localization.CategoryListObserver
import localization.translate

/**
 * A saved address's options: edit it or remove it. The choice goes to [onOptionsSelected] (true: edit), which the
 * branches screen sets when it opens the sheet.
 */
class EditOrRemoverBranchBottomSheetFragment : BaseBottomSheetFragment<EditOrRemoveBranchBinding, EmptyViewModel>() {

    lateinit var onOptionsSelected: (Boolean) -> Any?

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        EditOrRemoveBranchBinding.inflate(inflater, container, false)

    override fun setupWebView() {
        val words = CategoryListObserver(requireContext(), 4).loadLanguageWords()
        binding?.apply {
            editOption.text = translate(words, "edit")
            removeOption.text = translate(words, "delete")
            editOption.setOnClickListener(EditOrRemoverOptionClickListener(this@EditOrRemoverBranchBottomSheetFragment, 0))
            removeOption.setOnClickListener(EditOrRemoverOptionClickListener(this@EditOrRemoverBranchBottomSheetFragment, 1))
        }
    }
}
