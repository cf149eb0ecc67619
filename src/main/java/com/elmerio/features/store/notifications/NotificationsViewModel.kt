package com.elmerio.features.store.notifications

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.cache.flow.AnalyticsRepository
import app.cache.flow.AppDataRepository
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import kotlinx.coroutines.Job
import notifications.ViewModelResultMapper

/** Loads the user's notifications, a page at a time. */
class NotificationsViewModel(
    val storeRepository: AppDataRepository,
    val productRepository: AnalyticsRepository,
) : BaseViewModel() {
    private var loading: Job? = null

    /** Posts the notifications and the product one opens to the screen. */
    fun emit(result: BaseResult) = postResult(result)

    /** (Re)loads the notifications from the first page; the pages go to the screen as GetNotificationsSuccess. */
    fun loadNotifications() {
        loading?.cancel()
        val pages = Pager(PagingConfig(pageSize = BaseModel.Pagination().count)) {
            NotificationsPagingSource(storeRepository)
        }.flow.cachedIn(viewModelScope)
        val mapper = ViewModelResultMapper(this, 0)
        loading = launch { pages.collect { mapper(it) } }
    }

    /** Tells the platform the notification [id] was read. */
    fun markNotificationAsRead(id: String) {
        request(storeRepository.markNotification(id), { /* the reply is only the platform's message */ })
    }
}
