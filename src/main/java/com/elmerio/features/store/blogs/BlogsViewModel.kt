package com.elmerio.features.store.blogs

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.blogs.BlogsViewModelResultCallback
import app.blogs.FetchBlogsSuspendLambda
import app.cache.flow.AppDataRepository
import app.shared.LoadingStateEvent
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import kotlinx.coroutines.Job

/** Loads the store's blogs, their categories and articles, a page at a time. */
class BlogsViewModel(
    val repository: AppDataRepository,
) : BaseViewModel() {
    private var articles: Job? = null

    /** The blog page (its categories, as GetBlogsSuccess, through [FetchBlogsSuspendLambda]). */
    fun fetchBlogs(): Job = launch { FetchBlogsSuspendLambda(this@BlogsViewModel)(this) }

    /** Shows the screen's loader while the blog and its first articles load. */
    fun updateLoadingState() = emitState(LoadingStateEvent(true))

    /** All the articles again from the first page (GetArticlesSuccess). */
    fun refresh() = loadArticles(null, BlogsViewModelResultCallback(this, 0))

    /** The articles of the category or tag [categoryId] from the first page (GetArticlesByCategorySuccess). */
    fun filterByCategory(categoryId: String) = loadArticles(categoryId, BlogsViewModelResultCallback(this, 1))

    private fun loadArticles(categoryId: String?, onPage: (PagingData<com.elmerio.models.BlogArticle>) -> Unit) {
        articles?.cancel()
        val pages = Pager(PagingConfig(pageSize = BaseModel.Pagination().count)) {
            BlogArticlesPagingSource(repository, categoryId)
        }.flow.cachedIn(viewModelScope)
        articles = launch { pages.collect { onPage(it) } }
    }
}
