/*
 * Registers a new customer through the auth service, sending the phone fields, the verification
 * code, both names, an optional e-mail and the channel that verified the sign-in.
 */
package app.cache.flow

import com.elmerio.models.AuthModel

class RegisterUser(
    private val repository: AuthRepository,
    private val authModel: AuthModel,
    private val firstName: String,
    private val lastName: String
) {
    suspend operator fun invoke(): Any? {
        return repository.authService.register(
            params = hashMapOf<String, Any?>().apply {
                put("phone", authModel.mobile)
                put("country_code", authModel.countryCode)
                put("country_key", authModel.countryCode)
                // A missing code is sent as an empty string rather than left out.
                put("code", authModel.code ?: "")
                put("first_name", firstName)
                put("last_name", lastName)
                // The e-mail is sent only when the model holds a non-empty one.
                if (authModel.email.isNotEmpty()) {
                    put("email", authModel.email)
                }
                // A Mobile tab means the sign-in was verified by phone, and any other tab type
                // means it was verified by e-mail.
                put(
                    "verified_by",
                    if (authModel.authType == AuthModel.TabType.Mobile) {
                        "phone"
                    } else {
                        "email"
                    }
                )
            }
        )
    }
}
