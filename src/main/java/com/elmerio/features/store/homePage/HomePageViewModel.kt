package com.elmerio.features.store.homePage

import app.cache.flow.AppDataRepository
import app.cache.flow.CheckoutRepository
import app.prefs.CartCache
import app.prefs.UserSession
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel
import com.elmerio.domain.responseHandler.ApplicationError
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart
import localization.CategoryListObserver

/** The home page: its sections ([storeRepository]), the cart it makes on first start ([cartRepository], saved in [cartStore]) and the categories. */
class HomePageViewModel(
    val storeRepository: AppDataRepository,
    val cartRepository: CheckoutRepository,
    val cartStore: CartCache,
    val userStore: UserSession,
    val categories: CategoryListObserver,
) : BaseViewModel() {
    /** Posts the home page's sections, scopes and refreshes to the screen. */
    fun postState(result: BaseResult) = postResult(result)

    /** Collects [flow]: each answer to [success], a failure to [error] (else the screen's error). */
    fun <T> launchRequest(flow: Flow<T>, success: (T) -> Unit, error: (suspend (ApplicationError) -> Unit)? = null): Job =
        collectRequest(flow, success, error)

    /** [launchRequest] with [onStart] run as it starts and [onComplete] once it ends (the start-up task's categories). */
    fun <T> launchFlow(
        flow: Flow<T>,
        onStart: (() -> Unit)?,
        success: (T) -> Unit,
        error: (suspend (ApplicationError) -> Unit)?,
        onComplete: (() -> Any?)?,
    ): Job = collectRequest(flow.onStart { onStart?.invoke() }, success, error) { onComplete?.invoke() }
}
