package app.blog.article

import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.store.blogArticle.BlogArticleViewModel

class ApplicationErrorHandler(
    val viewModel: BlogArticleViewModel,
) : suspend (ApplicationError) -> Unit {

    override suspend fun invoke(applicationError: ApplicationError) {
        viewModel.handleError(ArticleEmpty)
    }
}
