package com.elmerio.features.menuTheme.addNewAddress

import app.cache.flow.BranchesRepository
import com.elmerio.bases.BaseViewModel

/** Adds a delivery address of the restaurant theme's user (the branches and their zones through [repository]). */
class AddNewAddressViewModel(
    val repository: BranchesRepository,
) : BaseViewModel()
