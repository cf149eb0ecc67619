package com.elmerio.features.authentication.verification

import app.cache.flow.AuthRepository
import com.elmerio.bases.BaseViewModel

/** Checks the code sent to the user's email or mobile number, and sends it again. */
class VerificationViewModel(
    val repository: AuthRepository,
) : BaseViewModel()
