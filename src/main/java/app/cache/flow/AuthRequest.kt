package app.cache.flow

import com.elmerio.models.AuthModel

/** Sends a verification request for the model's auth type. */
class AuthRequest(
    private val repository: AuthRepository,
    private val authModel: AuthModel
) {
    suspend operator fun invoke(): Any? =
        with(repository) {
            authService.sendVerificationByType(
                authModel.authType.name.lowercase(),
                AuthRepository.buildAuthParams(authModel)
            )
        }
}
