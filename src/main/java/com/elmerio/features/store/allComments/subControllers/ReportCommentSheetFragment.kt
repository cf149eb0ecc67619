package com.elmerio.features.store.allComments.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.ConfirmDialogBinding
import app.events.IdSelected
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.allComments.AllCommentsViewModel
import com.elmerio.models.LanguageWords
import javax.inject.Inject

/**
 * Asks the customer to confirm reporting the comment `comment_id`: confirm reports it to the store, then hands its
 * id to [onCommentReported] and closes; cancel closes.
 */
class ReportCommentSheetFragment : Hilt_ReportCommentSheetFragment<ConfirmDialogBinding, AllCommentsViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    var onCommentReported: ((Any) -> Unit)? = null

    val viewModelLazy: Lazy<AllCommentsViewModel> = viewModels()
    val commentIdLazy: Lazy<Long> = lazy { requireArguments().getLong("comment_id") }

    override fun getViewModel(): BaseViewModel = viewModelLazy.value

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        ConfirmDialogBinding.inflate(inflater, container, false)

    override fun setupWebView() {
        binding?.apply {
            words = languageWords
            executePendingBindings()
            btnCart.setOnClickListener { viewModelLazy.value.reportComment(commentIdLazy.value) }
            totalPrice.setOnClickListener { dismiss() }
        }
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        if (action is IdSelected) {
            onCommentReported?.invoke(action.id)
            dismiss()
        }
    }
}
