/*
 * Sends a resend-verification request through the auth service.
 */
package app.cache.flow

import com.elmerio.models.AuthModel

suspend fun resendCode(repository: AuthRepository, model: AuthModel, resendCodeType: AuthModel.ResendCodeType): Any? {
    // buildResendParams turns the model and resend type into the request parameters.
    return repository.authService.resendVerification(
        AuthRepository.buildResendParams(model, resendCodeType)
    )
}
