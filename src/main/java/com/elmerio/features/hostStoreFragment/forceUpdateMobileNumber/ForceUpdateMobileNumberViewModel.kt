package com.elmerio.features.hostStoreFragment.forceUpdateMobileNumber

import app.cache.flow.AuthRepository
import com.elmerio.bases.BaseViewModel

/** Asks a signed-in user without a mobile number for one and verifies it. */
class ForceUpdateMobileNumberViewModel(
    val repository: AuthRepository,
) : BaseViewModel()
