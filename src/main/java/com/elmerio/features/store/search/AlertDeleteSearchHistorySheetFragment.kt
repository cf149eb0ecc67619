package com.elmerio.features.store.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.DeleteDialogBinding
import app.searchactions.DeleteSearchHistoryClick
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords

/**
 * Asks before the search history is deleted: confirming runs [onDeleteConfirmed] (the search screen deletes it) and
 * closes the sheet; cancel only closes it.
 */
class AlertDeleteSearchHistorySheetFragment :
    Hilt_AlertDeleteSearchHistorySheetFragment<DeleteDialogBinding, EmptyViewModel>() {

    lateinit var languageWords: LanguageWords

    /** Told the customer confirmed. */
    var onDeleteConfirmed: (() -> Unit)? = null

    private val emptyViewModel: EmptyViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = emptyViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<DeleteDialogBinding>(inflater, R.layout.delete_dialog, container, false)

    override fun setupWebView() {
        binding?.apply {
            words = languageWords
            invalidateAll()
            executePendingBindings()
            titleText.text = languageWords.mobileApp.strings["delete_search_history"] as String?
            messageText.text = languageWords.mobileApp.strings["delete_search_history_confirm"] as String?
            cancelButton.setOnClickListener { DeleteSearchHistoryClick(this@AlertDeleteSearchHistorySheetFragment, 0)(it) }
            deleteButton.setOnClickListener { DeleteSearchHistoryClick(this@AlertDeleteSearchHistorySheetFragment, 1)(it) }
        }
    }
}
