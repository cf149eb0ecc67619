/*
 * Shows one page's HTML content together with its comment list, with pageId read lazily. bindViews
 * wires the send-comment cell, the list, the heading and pull-to-refresh, then asks
 * PageViewViewModel for the page and its extras. Results come back through handleAction: comments
 * go to the adapter, and page data sets the title and the web view's HTML. A login result from the
 * activity's fragment manager and the refresh gesture are both routed to PageInfoListener.
 */
package com.elmerio.features.store.pageInfo

import app.services.EcommerceTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.databinding.AbstractCommentsBinding
import app.store.lambda.DispatchingClickListener
import com.elmerio.models.AppSetting
import com.elmerio.models.LanguageWords
import comments.CommentsAdapter
import app.decorations.SpacingItemDecoration
import javax.inject.Inject
import app.lambda.SwitchLambda
import app.pageinfo.CommentActionHandler
import app.pageinfo.GetCommentsSuccess
import app.pageinfo.GetPageInfoData
import app.pageinfo.PageIdProvider
import app.pageinfo.PageInfoListener
import app.prefs.LanguageCache
import app.prefs.UserSession
import app.shared.BaseResult
import results.MessageResult
import utils.LayoutUtils

class PageInfoFragment : Hilt_PageInfoFragment<AbstractCommentsBinding, PageViewViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords
    @Inject
    lateinit var appSetting: AppSetting
    @Inject
    lateinit var languageSource: UserSession
    @Inject
    lateinit var languageShared: LanguageCache
    @Inject
    lateinit var analyticsEvents: EcommerceTracker
    /**
     * Computed on first access, which is bindViews here; the result is cast to String, so a
     * non-String value throws ClassCastException.
     */
    val pageId: String by lazy { PageIdProvider(this, 0)() as String }
    /**
     * Created with the fragment rather than its view, so the same adapter and its submitted
     * comments are reattached to each new RecyclerView.
     */
    val adapter = CommentsAdapter()
    private val pageViewModel: PageViewViewModel by viewModels()

    override fun getViewModel(): PageViewViewModel = pageViewModel

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return AbstractCommentsBinding.inflate(inflater, container, false)
    }

    override fun bindViews() {
        binding?.apply {
            cellSendComment.apply {
                argOnSendFeedbackClicked = SwitchLambda(21, this, this@PageInfoFragment)
                argOnSignClick = PageIdProvider(this@PageInfoFragment, 1)
                // Hidden only when page feedback is explicitly disabled
                visibility = when (appSetting.isPageFeedbackEnabled) {
                    false -> View.GONE
                    else -> View.VISIBLE
                }
                setupCell()
            }
            val itemDecoration = LayoutUtils.dpToPx(10f).run { SpacingItemDecoration(spacing = this) }
            recyclerView.addItemDecoration(itemDecoration)
            recyclerView.adapter = adapter

            // the comments' heading and its "show all" link to all the page's comments
            executePendingBindings()
            // A missing key gives null, which leaves the TextView empty.
            titleText.text = languageWords.blocks.comments["title"]
            subtitleText.text = languageWords.common.elements["show_all"]
            subtitleText.setOnClickListener(DispatchingClickListener(this@PageInfoFragment, 28))
            refreshLayout.setOnRefreshListener(PageInfoListener(this@PageInfoFragment))

            // Two independent requests for the same page; their results can reach handleAction in
            // either order and each is handled on its own.
            getViewModel().loadPage(pageId)
            getViewModel().loadPageExtras(pageId)

        }
    }

    override fun setupCallbacks() {
        super.setupCallbacks()

        adapter.onCommentAction = CommentActionHandler(this@PageInfoFragment, 1)
    }

    /**
     * The base handling runs first, then this fragment reacts to the two result types it knows.
     */
    override fun handleAction(action: BaseResult) {
        super.handleAction(action)

        when (action) {
            is GetCommentsSuccess -> {
                // The text direction is reread from the cached language on every submit, and a
                // null reporting flag counts as disabled.
                adapter.submitComments(action.comments, languageWords, languageShared.loadLanguage().rtl, appSetting.isFeedbackReportingEnabled ?: false)
            }
            is GetPageInfoData -> {
                // A page without a name still produces a message, with an empty string.
                showResult(MessageResult(action.page.name ?: ""), false)
                val html = action.page.content ?: ""
                // Skipped when the view is already gone, since binding is then null.
                binding?.webView?.let { LayoutUtils.loadHtml(it, html, languageShared.loadLanguage().rtl) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another screen logs the view again.
        analyticsEvents.logScreenView("PageInfoFragment", "\u0627\u0644\u0635\u0641\u062d\u0627\u062a \u0627\u0644\u062a\u0639\u0631\u064a\u0641\u064a\u0629")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered with this fragment as lifecycle owner, so the listener only receives results
        // while the fragment is at least started and is dropped when it is destroyed.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "user_login_successful",
            this,
            PageInfoListener(this))
    }
}
