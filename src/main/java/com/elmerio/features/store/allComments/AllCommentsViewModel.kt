package com.elmerio.features.store.allComments

import app.cache.flow.AnalyticsRepository
import app.cache.flow.AppDataRepository
import app.cache.flow.CreateCommentBlock
import app.cache.flow.CreateCommentFlow
import app.cache.flow.ReportComment
import app.cache.flow.ReportCommentFlow
import app.pageinfo.GetCommentsSuccess
import app.productdetails.actions.GetProductComments
import app.shared.ShowSuccessMessage
import com.elmerio.bases.BaseViewModel
import comments.CommentCallback
import flows.RequestFlow

/** Lists, posts and reports the comments of a page ([pagesRepository]) or of a product ([commentsRepository]). */
class AllCommentsViewModel(
    val pagesRepository: AppDataRepository,
    val commentsRepository: AnalyticsRepository,
) : BaseViewModel() {

    /** [pagesRepository] as the report's request names it. */
    val repository: AppDataRepository get() = pagesRepository

    fun loadComments(pageId: String) =
        request(RequestFlow(pagesRepository.getPageByPageId(pageId), 2), { postAction(GetCommentsSuccess(it.data ?: ArrayList())) })

    fun loadProductComments(productId: Long) =
        request(RequestFlow(commentsRepository.getProductComments(productId), 2), { postAction(GetProductComments(it.data ?: ArrayList())) })

    /** Posts [comment] on the product (an id [Long]) or the page (a [String] id) [itemId]. */
    fun sendComment(itemId: Any, comment: String) =
        if (itemId is Long) {
            request(RequestFlow(CreateCommentFlow(null, null, null, 0L, CreateCommentBlock(commentsRepository, itemId, comment)), 2), CommentCallback(this, itemId, 0))
        } else {
            request(RequestFlow(pagesRepository.sendPageComment(itemId as String, comment), 2), {
                postAction(ShowSuccessMessage(it.data?.message))
                loadComments(itemId)
            })
        }

    fun reportComment(commentId: Long) =
        request(RequestFlow(ReportCommentFlow(null, null, null, 0L, ReportComment(commentId, repository)), 2), CommentCallback(this, commentId, 1))
}
