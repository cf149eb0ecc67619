/*
 * Suspend call that sends the auth type's name and resend parameters, built with a null second
 * argument, to the repository's auth verification endpoint.
 */
package app.cache.flow

import com.elmerio.models.AuthModel

// Lambda building the auth API call
class AuthRequestLambda(
    private val repository: AuthRepository,
    private val authModel: AuthModel
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The name is lowercased before sending, so a name PHONE goes out as phone.
        val type = authModel.authType.name.lowercase()
        return repository.authService.verifyAuthByType(
            type,
            AuthRepository.buildResendParams(authModel, null)
        )
    }
}
