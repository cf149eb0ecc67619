package com.elmerio.features.menuTheme.branches

import app.cache.flow.AppDataRepository
import app.cache.flow.BranchesRepository
import com.elmerio.bases.BaseViewModel

/** Loads the restaurant's branches and the user's addresses, and picks the one an order goes to. */
class BranchesViewModel(
    val branchesRepository: BranchesRepository,
    val storeRepository: AppDataRepository,
) : BaseViewModel()
