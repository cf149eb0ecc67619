package app.blog.article

import bundles.BundleHelper
import com.elmerio.R
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import com.elmerio.models.BlogArticle
import com.elmerio.models.BlogTag

class BlogArticleClickLambda(
    val fragment: BlogArticleFragment,
    val mode: Int,
) : (Any) -> Unit {

    override fun invoke(
        any: Any,
    ) {
        when (mode) {
            0 -> {
                any as BlogArticle
                fragment.navigate(
                    R.id.blogArticleFragment,
                    BundleHelper.bundleOf(
                        "arg_title" to (any.name ?: ""),
                        "article_id" to (any.id ?: ""),
                    ),
                )
            }
            else -> {
                any as BlogTag
                fragment.analyticsEvents.logDisplayCategory(
                    any.name.toString(),
                    "تفاصيل الطلب",
                )
                val tagId = any.id
                if (tagId != null) {
                    fragment.navigate(
                        R.id.blogsFragment,
                        BundleHelper.bundleOf(
                            "arg_title" to (any.name ?: ""),
                            "tag_id" to tagId,
                        ),
                    )
                }
            }
        }
    }
}
