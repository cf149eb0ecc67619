package com.elmerio.features.store.notifications

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.cache.flow.AppDataRepository
import com.elmerio.models.Notification
import kotlinx.coroutines.flow.single

/** The customer's notifications a page at a time ([AppDataRepository.getNotifications]); pages are numbered from 1. */
class NotificationsPagingSource(private val repository: AppDataRepository) : PagingSource<Int, Notification>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Notification> {
        val page = params.key ?: 1
        return try {
            val response = repository.getNotifications(page).single()
            LoadResult.Page(
                data = response.data.orEmpty(),
                prevKey = if (page == 1) null else page - 1,
                nextKey = if (response.pagination?.next != null) page + 1 else null,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Notification>): Int? = null
}
