package com.elmerio.features.store.blogArticle

import app.cache.flow.AppDataRepository
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel

/** Loads one blog article and its comments. */
class BlogArticleViewModel(
    val repository: AppDataRepository,
) : BaseViewModel() {
    /** Posts the article missing to the screen. */
    fun handleError(result: BaseResult) = postResult(result)
}
