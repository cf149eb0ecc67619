/*
 * Shows BlogArticle items in rows inflated from AvatarRowBinding and hands clicks back to the
 * caller through two callbacks. onCreateViewHolder wraps each new row in a BlogArticleViewHolder.
 * onBindViewHolder fills that row from getItem and then attaches the current click and long-click
 * callbacks.
 */
package app.blog

import viewholders.BlogArticleViewHolder
import app.databinding.AvatarRowBinding
import app.flow.collect.CartDataTypeTokenAlt
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.BlogArticle
import com.bumptech.glide.Glide

internal class BlogArticleAdapter : CartDataTypeTokenAlt<BlogArticle, RecyclerView.ViewHolder>(BlogArticleDiffCallback.DIFF_CALLBACK) {
    /**
     * Receives the bound BlogArticle when its row is tapped; it must be set before any tap,
     * because the click handler calls it through a non-null assertion.
     */
    var onItemClick: ((Any) -> Unit)? = null
    /**
     * Copied into each holder at bind time, so a later change only reaches rows that are bound
     * after it.
     */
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
                title.text = blogArticle.name
                ui_icon.text = blogArticle.summary
                ui_icon4.text = blogArticle.createdAt
                ty_price.title = blogArticle.author
                // When there is no image, the code clears the Glide request and the drawable so
                // that a recycled row does not keep the previous article's picture or a pending
                // load.
                if (!blogArticle.image.isNullOrEmpty()) {
                    Glide.with(imageView18).load(
                        blogArticle.image
                    ).into(imageView18)
                } else {
                    Glide.with(imageView18).clear(imageView18)
                    imageView18.setImageDrawable(null)
                }
            }
            val root: View = holder.binding.getRoot()
            root.setOnClickListener(
                { onItemClick!!.invoke(blogArticle) }
            )
            holder.onItemLongClick = onItemLongClick
        }
    }
}
