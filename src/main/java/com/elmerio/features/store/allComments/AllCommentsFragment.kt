package com.elmerio.features.store.allComments

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.databinding.SendCommentBinding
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
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment
import com.elmerio.models.Comment
import com.elmerio.models.LanguageWords
import comments.CommentsAdapter
import javax.inject.Inject

/**
 * The comments of a page (or of a product, `is_product`), its id `itemId`, under the title `arg_title`, with the cell
 * to write one; as in AllCommentsSheetFragment, a row's report icon asks a signed-in customer to confirm the report
 * ([ReportCommentSheetFragment]) and a reported comment leaves the list.
 */
class AllCommentsFragment : Hilt_AllCommentsFragment<SendCommentBinding, AllCommentsViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var userShared: UserSession
    @Inject
    lateinit var appPreferences: SchemaStore
    @Inject
    lateinit var eventTracker: EcommerceTracker

    private val commentsViewModel: AllCommentsViewModel by viewModels()
    val adapter = CommentsAdapter()

    /** The product's id, or the page's as the platform names pages (a string). */
    val itemId: Any by lazy {
        val id = requireArguments().getLong("itemId")
        if (requireArguments().getBoolean("is_product")) id else id.toString()
    }

    override fun getViewModel(): AllCommentsViewModel = commentsViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        DataBindingUtil.inflate<SendCommentBinding>(inflater, R.layout.send_comment_2, container, false)

    override fun bindViews() {
        binding?.apply {
            titleText.text = arguments?.getString("arg_title")
            iconView.setOnClickListener { NavHostFragment.findNavController(this@AllCommentsFragment).navigateUp() }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            commentCell.argOnSendFeedbackClicked = { commentsViewModel.sendComment(itemId, it) }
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
        val id = itemId
        if (id is Long) commentsViewModel.loadProductComments(id) else commentsViewModel.loadComments(id as String)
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
