package com.elmerio.features.authentication.registerNewUser

import app.cache.flow.AuthFetchFlow
import app.cache.flow.AuthRepository
import app.cache.flow.RegisterUser
import app.prefs.UserSession
import app.user.UserAction
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.AuthModel
import com.elmerio.models.LoginModel
import com.google.gson.JsonElement
import flows.RequestFlow

/** Registers a new user after the verification code, and saves the user in [userShared]. */
class RegisterNewUserViewModel(
    val repository: AuthRepository,
    val userShared: UserSession,
) : BaseViewModel() {

    /** Registers [authModel]'s checked contact as [firstName] [lastName]; keeps the session, then the profile ([UserAction]). */
    fun register(authModel: AuthModel, firstName: String, lastName: String) {
        val flow = AuthFetchFlow(null, null, null, 0) { RegisterUser(repository, authModel, firstName, lastName)() as JsonElement }
        collectRequest(RequestFlow(flow, 2), { response ->
            val login = response.data
            if (login?.case == LoginModel.Case.Authenticated) {
                userShared.setLoginModel(login)
                collectRequest(repository.userProfileFlow(true), { profile ->
                    profile.data?.let { user ->
                        userShared.saveUser(user)
                        postEvent(UserAction(user))
                    }
                })
            }
        })
    }
}
