package comments

import app.events.IdSelected
import app.shared.ShowSuccessMessage
import com.elmerio.features.store.allComments.AllCommentsViewModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.SendCommentResponse

/** A comment request's answer: 0, a comment posted on the product [id] (its message, then its comments again); 1, the comment [id] reported. */
class CommentCallback(
    private val viewModel: AllCommentsViewModel,
    private val id: Long,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        when (kind) {
            0 -> {
                viewModel.postAction(ShowSuccessMessage(((response as ResponseModel<*>).data as SendCommentResponse?)?.message))
                viewModel.loadProductComments(id)
            }
            else -> viewModel.postAction(IdSelected(id))
        }
    }
}
