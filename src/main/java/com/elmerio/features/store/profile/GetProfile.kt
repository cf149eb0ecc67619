package com.elmerio.features.store.profile

import app.shared.BaseResult
import com.elmerio.models.User
import kotlinx.parcelize.Parcelize

/** The signed-in customer's profile, as loaded or as saved. */
@Parcelize
data class GetProfile(val user: User) : BaseResult()

/** The customer's account was deleted (and the session signed out). */
@Parcelize
object AccountDeleted : BaseResult()
