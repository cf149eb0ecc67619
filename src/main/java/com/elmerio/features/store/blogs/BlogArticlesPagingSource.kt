package com.elmerio.features.store.blogs

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.cache.flow.AppDataRepository
import app.cache.flow.pageRangeLambda
import com.elmerio.models.BaseModel
import com.elmerio.models.BlogArticle
import com.elmerio.models.ResponseListModel
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

/**
 * The blog's articles a page at a time (`articles`), or those of the category or tag [categoryId]
 * (`articles/{id}`, through [pageRangeLambda]); pages are numbered from 1.
 */
class BlogArticlesPagingSource(
    private val repository: AppDataRepository,
    private val categoryId: String?,
) : PagingSource<Int, BlogArticle>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BlogArticle> {
        val page = params.key ?: 1
        val count = BaseModel.Pagination().count
        return try {
            val json = if (categoryId == null) repository.storeApi.getArticles(page, count)
            else pageRangeLambda(repository, 0, categoryId, page, count) as JsonElement
            val response: ResponseListModel<BlogArticle> =
                Gson().fromJson(json, object : TypeToken<ResponseListModel<BlogArticle>>() {}.type)
            LoadResult.Page(
                data = response.data.orEmpty(),
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (response.pagination?.next != null) page + 1 else null,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, BlogArticle>): Int? = null
}
