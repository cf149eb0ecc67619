/*
 * Routes an untyped network response to PageViewViewModel, with kind picking the cast: 0 for a
 * comment list, 1 for a page, and anything else for a send-comment reply that is posted as an
 * event carrying its message.
 */
package app.pageinfo

import app.shared.ShowSuccessMessage
import com.elmerio.features.store.pageInfo.PageViewViewModel
import com.elmerio.models.Comment
import com.elmerio.models.Page
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.SendCommentResponse

class PageResponseHandler(
    val viewModel: PageViewViewModel,
    val kind: Int,
) : Function1<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: Any) =
        when (this.kind) {
            0 -> {
                response as ResponseListModel<Comment>
                // A null list becomes an empty one, so a result is still posted.
                val responseData = response.data ?: ArrayList()
                viewModel.postResult(GetCommentsSuccess(responseData))
                Unit
            }

            1 -> {
                response as ResponseModel<Page?>
                // A null page posts nothing at all.
                response.data?.let { response ->
                    viewModel.postResult(GetPageInfoData(response))
                }
                Unit
            }

            else -> {
                response as ResponseModel<SendCommentResponse?>
                viewModel.postEvent(ShowSuccessMessage(message = response.data?.message))
                Unit
            }
        }
}
