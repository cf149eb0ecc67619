package com.elmerio.features.menuTheme.branches

import app.branches.BranchesViewModelLambda
import app.branches.ErrorHandlerLambda
import app.branches.ErrorRetryHandlerLambda
import app.branches.OnPostAssignShippingSuccess
import app.cache.flow.AppDataRepository
import app.cache.flow.BranchesRepository
import app.shared.BaseResult
import app.shared.ErrorResult
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.Branch
import flows.RequestFlow

/** Loads the restaurant's branches and the user's addresses, and picks the one an order goes to. */
class BranchesViewModel(
    val branchesRepository: BranchesRepository,
    val storeRepository: AppDataRepository,
) : BaseViewModel() {

    /** Hands [result] to the screen. */
    fun post(result: BaseResult) = postResult(result)

    /** Tells the screen about [error] once. */
    fun postError(error: ErrorResult) = postEvent(error)

    /** The restaurant's branches; on failure, tried again after a while. */
    fun loadBranches() =
        collectRequest(RequestFlow(branchesRepository.getBranches(), 2), BranchesViewModelLambda(this, 2), ErrorHandlerLambda(this))

    /** The branches again, after a failed load. */
    fun reloadBranches() =
        collectRequest(RequestFlow(branchesRepository.getBranches(), 2), BranchesViewModelLambda(this, 1), ErrorHandlerLambda(this))

    /** The customer's addresses; on failure, tried again after a while. */
    fun loadMyAddresses() =
        collectRequest(RequestFlow(branchesRepository.getMyAddresses(), 2), BranchesViewModelLambda(this, 3), ErrorRetryHandlerLambda(this))

    /** The customer's addresses again, after a failed load. */
    fun retryBranches() = loadMyAddresses()

    /** Sends the cart to [branch] (picked up there, or delivered to that address). */
    fun selectBranch(branch: Branch) =
        collectRequest(RequestFlow(branchesRepository.assignShipping(branch), 2), { post(OnPostAssignShippingSuccess(branch)) })
}
