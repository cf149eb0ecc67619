/*
 * Tells a RecyclerView's DiffUtil whether two list entries are the same BlogArticle and whether
 * its contents changed, through one shared instance.
 */
package app.blog

import androidx.recyclerview.widget.DiffUtil
import com.elmerio.models.BlogArticle

class BlogArticleDiffCallback : DiffUtil.ItemCallback<Any>() {
    companion object {
        val DIFF_CALLBACK: BlogArticleDiffCallback = BlogArticleDiffCallback()
    }

    public override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Entries match by id; every entry must be a BlogArticle, or this cast throws.
        return (oldItem as BlogArticle).id == (newItem as BlogArticle).id
    }

    public override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return (oldItem as BlogArticle) == (newItem as BlogArticle)
    }
}
