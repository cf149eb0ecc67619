package com.elmerio.features.authentication.login

import app.cache.flow.AuthRepository
import com.elmerio.bases.BaseViewModel

/** Signs a user in by email or mobile number and sends the verification code. */
class LoginViewModel(
    val repository: AuthRepository,
) : BaseViewModel()
