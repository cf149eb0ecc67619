package com.elmerio.features.menuTheme.branchDetailsSheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.BranchDetailsSheetBinding
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.Branch
import localization.CategoryListObserver
import localization.translate

/**
 * A restaurant branch's details (the argument "branch"): its name, address, when it is open (or how long an order
 * takes while it is) and its phone.
 */
class BranchDetailsSheetFragment : BaseBottomSheetFragment<BranchDetailsSheetBinding, EmptyViewModel>() {

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        BranchDetailsSheetBinding.inflate(inflater, container, false)

    override fun setupWebView() {
        val branch = @Suppress("DEPRECATION") requireArguments().getParcelable<Branch>("branch") ?: return
        val words = CategoryListObserver(requireContext(), 4).loadLanguageWords()
        binding?.apply {
            branchName.text = branch.name
            branchAddress.text = listOfNotNull(branch.formatted?.addressOne, branch.formatted?.addressTwo).joinToString("\n")
            branchHours.text = if (branch.isOpen == true) {
                "${translate(words, "processing_time")} ${branch.preparationTime.orEmpty()}"
            } else {
                translate(words, "working_time")
                    .replace(":from", branch.closestTime?.from.orEmpty())
                    .replace(":to", branch.closestTime?.to.orEmpty())
            }
            branchPhone.text = branch.phone
            branchPhone.visibility = if (branch.phone.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }
}
