package com.elmerio.features.authentication.registerNewUser

import app.cache.flow.AuthRepository
import app.prefs.UserSession
import com.elmerio.bases.BaseViewModel

/** Registers a new user after the verification code, and saves the user in [userShared]. */
class RegisterNewUserViewModel(
    val repository: AuthRepository,
    val userShared: UserSession,
) : BaseViewModel()
