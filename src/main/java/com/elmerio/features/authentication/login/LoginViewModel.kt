package com.elmerio.features.authentication.login

import app.auth.login.LoginSuccess
import app.cache.flow.AuthRepository
import app.shared.BaseResult
import com.elmerio.bases.BaseViewModel
import elmerio.auth.actions.AuthAction

/** Signs a user in by email or mobile number and sends the verification code. */
class LoginViewModel(
    val repository: AuthRepository,
) : BaseViewModel() {

    /** [LoginSuccess]: sends the code to its contact, then tells the screen it was sent ([AuthAction]). */
    fun dispatch(action: BaseResult) {
        if (action is LoginSuccess) {
            collectRequest(repository.authFlow(action.authModel), { postEvent(AuthAction(action.authModel)) })
        }
    }
}
