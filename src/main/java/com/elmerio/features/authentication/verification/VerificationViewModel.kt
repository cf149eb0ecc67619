package com.elmerio.features.authentication.verification

import app.auth.AuthSuccess
import app.auth.verification.SendOtp
import app.cache.flow.AuthFetchFlow
import app.cache.flow.AuthRepository
import app.cache.flow.resendCode
import app.login.LoginSuccess
import app.shared.BaseResult
import app.user.UserAction
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.AuthModel
import com.elmerio.models.LoginModel
import elmerio.auth.actions.AuthEmptyAction
import flows.RequestFlow
import java.util.Locale

/** Checks the code sent to the user's email or mobile number, and sends it again. */
class VerificationViewModel(
    val repository: AuthRepository,
) : BaseViewModel() {

    /** [SendOtp]: sends the code again ([AuthEmptyAction] once sent). */
    fun dispatch(action: BaseResult) {
        if (action is SendOtp) {
            collectRequest(
                RequestFlow(kotlinx.coroutines.flow.flow { emit(resendCode(repository, action.authModel, resendType(action.authModel))) }, 2),
                { postEvent(AuthEmptyAction) },
            )
        }
    }

    /**
     * Checks [authModel]'s code: a known customer gets the session ([LoginSuccess]); a new one is sent to register
     * ([AuthSuccess], the checked contact and code).
     */
    fun verify(authModel: AuthModel) {
        val flow = AuthFetchFlow(null, null, null, 0) {
            repository.authService.verifyAuthByType(
                authModel.authType.name.lowercase(Locale.ROOT),
                AuthRepository.buildResendParams(authModel, null),
            )
        }
        collectRequest(RequestFlow(flow, 2), { response ->
            val login = response.data
            when (login?.case) {
                LoginModel.Case.Authenticated -> postEvent(LoginSuccess(login))
                LoginModel.Case.NewCustomer -> postEvent(AuthSuccess(authModel))
                null -> Unit
            }
        })
    }

    /** Loads the signed-in customer's profile ([UserAction]). */
    fun loadUser() {
        collectRequest(repository.userProfileFlow(true), { response -> response.data?.let { postEvent(UserAction(it)) } })
    }

    private fun resendType(authModel: AuthModel) =
        if (authModel.authType == AuthModel.TabType.Email) AuthModel.ResendCodeType.Email else AuthModel.ResendCodeType.SMS
}
