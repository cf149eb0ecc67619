package com.elmerio.features.hostStoreFragment.branches

import app.cache.flow.AppDataRepository
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.StoreScope
import homepage.StoreScopeAction

/** Loads the store's branches for the store theme. */
class BranchesViewModel(
    val repository: AppDataRepository,
) : BaseViewModel() {
    /** Posts the branches loaded or refreshed to the screen. */
    fun post(result: BaseResult) = postResult(result)

    /** Shows a failed load once (an error event). */
    fun postError(result: BaseResult) = postEvent(result)

    /** The store's branches ([StoreScopeAction]). */
    fun loadScopes() = collectRequest(repository.getScopes(), { post(StoreScopeAction(it.data)) })

    /** Makes [scope] the customer's branch, then tells the screen ([ScopeSelected]). */
    fun selectScope(scope: StoreScope) = collectRequest(repository.createScope(scope.id ?: 0), { post(ScopeSelected(scope)) })
}
