package com.elmerio.features.store.allComments.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.databinding.SendCommentBinding
import app.handlers.EventLambda
import app.pageinfo.GetCommentsSuccess
import app.prefs.LanguageCache
import app.prefs.SchemaStore
import app.prefs.UserSession
import app.productdetails.actions.GetProductComments
import app.services.EcommerceTracker
import app.shared.BaseResult
import app.shared.ShowSuccessMessage
import bundles.BundleHelper
import com.elmerio.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.allComments.AllCommentsViewModel
import com.elmerio.models.Comment
import com.elmerio.models.LanguageWords
import comments.CommentsAdapter
import javax.inject.Inject

/**
 * All the comments of a product (`is_product`, its id `itemId`) or of a page (its id `itemId`), with the cell to
 * write one ([SendCommentBinding]); a row's report icon asks a signed-in customer to confirm the report
 * ([ReportCommentSheetFragment]), and a reported comment leaves the list.
 */
class AllCommentsSheetFragment : Hilt_AllCommentsSheetFragment<SendCommentBinding, AllCommentsViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var userShared: UserSession
    @Inject
    lateinit var appPreferences: SchemaStore
    @Inject
    lateinit var eventTracker: EcommerceTracker

    val isReply: Lazy<Boolean> = lazy { requireArguments().getBoolean("is_product") }
    val pageId: Lazy<Any> = lazy {
        if (isReply.value) requireArguments().getLong("itemId") else requireArguments().getString("itemId").orEmpty()
    }
    val viewModelLazy: Lazy<AllCommentsViewModel> = viewModels()
    val adapter = CommentsAdapter()

    override fun getViewModel(): BaseViewModel = viewModelLazy.value

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<SendCommentBinding>(inflater, R.layout.send_comment_2, container, false)

    override fun setupWebView() {
        binding?.apply {
            languageWords = this@AllCommentsSheetFragment.languageWords
            executePendingBindings()
            iconView.setOnClickListener { dismiss() }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            commentCell.argOnSendFeedbackClicked = EventLambda(0, commentCell, this@AllCommentsSheetFragment)
            commentCell.argOnSignClick = { navigate(R.id.hostLoginFragment) }
            commentCell.setupCell()
        }
        adapter.onCommentAction = { id ->
            if (userShared.isLoggedIn()) {
                ReportCommentSheetFragment().apply {
                    arguments = BundleHelper.bundleOf(Pair("comment_id", (id as Number).toLong()))
                    onCommentReported = { removeComment(it as Long) }
                }.show(childFragmentManager, "ReportCommentSheetFragment")
            } else {
                navigate(R.id.hostLoginFragment)
            }
        }
        val id = pageId.value
        if (id is Long) viewModelLazy.value.loadProductComments(id) else viewModelLazy.value.loadComments(id as String)
    }

    override fun handleAction(action: BaseResult) {
        super.handleAction(action)
        when (action) {
            is GetProductComments -> showComments(action.comments)
            is GetCommentsSuccess -> showComments(action.comments)
            is ShowSuccessMessage -> showMessage(action.message)
        }
    }

    private fun showComments(comments: List<Comment>) {
        val reporting = appPreferences.loadAppSettings().isFeedbackReportingEnabled ?: false
        adapter.submitComments(comments, languageWords, LanguageCache(requireContext()).loadLanguage().rtl, reporting)
    }

    private fun removeComment(commentId: Long) {
        val position = adapter.comments.indexOfFirst { it.id == commentId }
        adapter.comments.removeAt(position)
        adapter.notifyItemRemoved(position)
    }
}
