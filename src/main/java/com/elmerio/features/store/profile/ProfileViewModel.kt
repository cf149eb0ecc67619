package com.elmerio.features.store.profile

import app.cache.flow.AuthRepository
import app.prefs.UserSession
import com.elmerio.bases.BaseViewModel

/** Loads and saves the user's profile, and deletes the account. */
class ProfileViewModel(
    val repository: AuthRepository,
    val userShared: UserSession,
) : BaseViewModel()
