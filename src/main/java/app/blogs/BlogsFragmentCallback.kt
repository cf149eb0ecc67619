/*
 * Each instance acts on its flag. Flag 0 takes a Boolean and shows either the empty state or the
 * refresh layout. Flag 1 takes paging load states and passes them to handleLoadStates, along with
 * a flag-0 callback for the empty check. Any other flag opens an article. A parameter of the wrong
 * type makes the cast throw.
 */
package app.blogs

import android.view.View
import androidx.core.os.bundleOf
import androidx.paging.CombinedLoadStates
import com.elmerio.features.store.blogs.BlogsFragment
import com.elmerio.models.BlogArticle

class BlogsFragmentCallback(
    private val fragment: BlogsFragment,
    private val flag: Int
) : (Any?) -> Unit {

    override fun invoke(param: Any?) {
        when (flag) {
            // Switches between the empty state and the list
            0 -> {
                val isEmpty = param as Boolean
                // Both views are set from the same Boolean, so only one of them is visible. A null
                // binding skips both.
                fragment.binding?.emptyState?.visibility = if (!isEmpty) View.GONE else View.VISIBLE
                fragment.binding?.refreshLayout?.visibility = if (isEmpty) View.GONE else View.VISIBLE
            }
            1 -> {
                val loadState = param as CombinedLoadStates
                fragment.handleLoadStates(
                    loadState.refresh,
                    loadState.append,
                    fragment.adapter.itemCount,
                    BlogsFragmentCallback(fragment, 0)
                )
            }
            // Opens the selected article
            else -> {
                val article = param as BlogArticle
                // A missing name or id is sent as an empty string rather than null.
                val title = article.name ?: ""
                val articleId = article.id ?: ""
                fragment.navigate(2131361936, bundleOf("arg_title" to title, "article_id" to articleId))
            }
        }
    }
}
