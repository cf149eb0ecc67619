package com.elmerio.features.hostStoreFragment.branches

import app.cache.flow.AppDataRepository
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel

/** Loads the store's branches for the store theme. */
class BranchesViewModel(
    val repository: AppDataRepository,
) : BaseViewModel() {
    /** Posts the branches loaded or refreshed to the screen. */
    fun post(result: BaseResult) = postResult(result)

    /** Shows a failed load once (an error event). */
    fun postError(result: BaseResult) = postEvent(result)
}
