package app.blog.article

import com.elmerio.features.store.blogArticle.BlogArticleFragment
import com.elmerio.features.store.blogArticle.BlogArticleViewModel

class BlogArticleArgsLambda(
    val fragment: BlogArticleFragment,
    val mode: Int,
) : () -> Any {

    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                val bundle = fragment.arguments
                (
                    if (bundle != null) {
                        bundle.getString("article_id", "")
                    } else {
                        null
                    }
                    ).toString()
            }
            else -> {
                (fragment.viewModel.value as BlogArticleViewModel)
                    .loadArticle(
                        fragment.articleId.value,
                    )
                Unit
            }
        }
    }
}
