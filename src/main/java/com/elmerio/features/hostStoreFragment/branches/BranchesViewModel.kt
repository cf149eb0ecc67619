package com.elmerio.features.hostStoreFragment.branches

import app.cache.flow.AppDataRepository
import com.elmerio.bases.BaseViewModel

/** Loads the store's branches for the store theme. */
class BranchesViewModel(
    val repository: AppDataRepository,
) : BaseViewModel()
