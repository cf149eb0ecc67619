package com.elmerio.features.store.blogArticle

import app.blog.article.ApplicationErrorHandler
import app.blog.article.ArticleByIdSuccess
import app.blog.article.ArticleEmpty
import app.cache.flow.AppDataRepository
import app.cache.flow.ItemFetch
import app.cache.flow.cacheFetchFlow2
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.ArticleModel
import com.elmerio.models.ResponseModel
import flows.RequestFlow
import kotlinx.coroutines.flow.flow

/** Loads one blog article and its comments. */
class BlogArticleViewModel(
    val repository: AppDataRepository,
) : BaseViewModel() {
    /** Posts the article missing to the screen. */
    fun handleError(result: BaseResult) = postResult(result)

    /** The article [articleId] (`articles/{id}`), posted as ArticleByIdSuccess; none, or a failure: [ArticleEmpty]. */
    fun loadArticle(articleId: String) {
        val article = flow<ResponseModel<ArticleModel>> { cacheFetchFlow2(null, true, null, 0) { ItemFetch(repository, articleId).fetch() } }
        collectRequest(RequestFlow(article, 2), { response ->
            postResult(response.data?.let(::ArticleByIdSuccess) ?: ArticleEmpty)
        }, ApplicationErrorHandler(this))
    }
}
