package com.elmerio.features.store.updateUserInfo

import app.cache.flow.AuthRepository
import app.cache.flow.SendAuthCodeAction
import app.cache.flow.UserProfileFetchFlow
import app.prefs.UserSession
import app.user.UserAction
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.AuthModel
import elmerio.auth.actions.AuthEmptyAction
import flows.RequestFlow

/** Changes the customer's e-mail or phone through the platform's verification code. */
class UpdateUserInfoViewModel(
    val repository: AuthRepository,
    val userShared: UserSession,
) : BaseViewModel() {

    /**
     * Sends [authModel]'s contact: without a code the platform sends one to it ([AuthEmptyAction]); with the code the
     * contact changes, and the profile as saved is kept ([UserAction]).
     */
    fun updateContact(authModel: AuthModel) {
        val flow = UserProfileFetchFlow(null, null, null, 0) { SendAuthCodeAction(repository, authModel)() }
        collectRequest(RequestFlow(flow, 2), { response ->
            val user = response.data
            if (authModel.code.isNullOrEmpty() || user == null) postEvent(AuthEmptyAction)
            else {
                userShared.saveUser(user)
                postEvent(UserAction(user))
            }
        })
    }
}
