package comments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommentItemBinding
import com.elmerio.R
import com.elmerio.models.Comment
import com.elmerio.models.LanguageWords

/**
 * A page's or product's comments, a `comment_item` row each (the customer, the comment, its date and the store's
 * reply); where the store lets customers report comments, a row's icon hands its id to [onCommentAction].
 */
class CommentsAdapter : RecyclerView.Adapter<CommentsAdapter.CommentViewHolder>() {

    class CommentViewHolder(val binding: CommentItemBinding) : RecyclerView.ViewHolder(binding.root)

    val comments = ArrayList<Comment>()
    var onCommentAction: ((Any) -> Unit)? = null
    var onCommentClick: ((Comment) -> Unit)? = null
    private var languageWords: LanguageWords? = null
    private var isRtl = false
    private var isReportingEnabled = false

    fun submitComments(list: List<Comment>, words: LanguageWords, rtl: Boolean?, reportingEnabled: Boolean) {
        comments.clear()
        comments.addAll(list)
        languageWords = words
        isRtl = rtl == true
        isReportingEnabled = reportingEnabled
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = comments.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder =
        CommentViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.comment_item, parent, false))

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val comment = comments[position]
        holder.binding.apply {
            root.layoutDirection = if (isRtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
            bindComment(comment)
            languageWords?.let { bindLanguageWords(it) }
            icons.visibility = if (isReportingEnabled) View.VISIBLE else View.GONE
            icons.setOnClickListener { comment.id?.let { onCommentAction?.invoke(it) } }
            executePendingBindings()
        }
    }
}
