package com.elmerio.features.store.profile.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.DeleteAccountBinding
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import javax.inject.Inject

/**
 * Asks the customer to confirm deleting the account: the delete button hands on to [onDeleteClick] (the profile
 * deletes it) and closes the sheet; cancel closes it.
 */
class DeleteAccountSheetFragment : Hilt_DeleteAccountSheetFragment<DeleteAccountBinding, EmptyViewModel>() {

    @Inject lateinit var sharedDependency: LanguageWords

    /** What the delete button does (set by the screen that opens the sheet). */
    var onDeleteClick: (() -> Unit)? = null

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<DeleteAccountBinding>(inflater, R.layout.delete_account, container, false)

    override fun setupWebView() {
        binding?.apply {
            languageWords = sharedDependency
            executePendingBindings()
            titleView.setOnClickListener {
                onDeleteClick?.invoke()
                dismiss()
            }
            descriptionView.setOnClickListener { dismiss() }
        }
    }
}
