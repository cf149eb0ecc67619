package app.blog

import viewholders.BlogArticleViewHolder
import app.di.ClipboardHelper
import app.databinding.AvatarRowBinding
import app.flow.collect.CartDataTypeTokenAlt
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.BlogArticle
import io.sentry.config.a_2

internal class BlogArticleAdapter : CartDataTypeTokenAlt<BlogArticle, RecyclerView.ViewHolder>(BlogArticleDiffCallback.DIFF_CALLBACK) {
    var onItemClick: ((Any) -> Unit)? = null
    var onItemLongClick: ((Any) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BlogArticleViewHolder(
            AvatarRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BlogArticleViewHolder
        val blogArticle: BlogArticle = getItem(position)!!
        blogArticle.let {
            holder.binding.apply {
                detailText.text = blogArticle.name
                subtitleText.text = blogArticle.summary
                titleText.text = blogArticle.createdAt
                iconText.title = blogArticle.author
                if (!blogArticle.image.isNullOrEmpty()) {
                    a_2.A(
                        ivArticleImage,
                        blogArticle.image
                    )
                }
            }
            val root: View = holder.binding.getRoot()
            ClipboardHelper.M(
                root,
                { onItemClick!!.invoke(blogArticle) }
            )
            holder.onItemLongClick = onItemLongClick
        }
    }
}
