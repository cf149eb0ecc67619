/*
 * Sends a contact-update request through the repository's auth service, filling a map from the
 * auth model: phone fields for the Mobile tab, the email otherwise.
 */
package app.cache.flow

import com.elmerio.models.AuthModel

class SendAuthCodeAction(
    private val repository: AuthRepository,
    private val authModel: AuthModel
) {

    suspend operator fun invoke() =
        repository.authService.updateContacts(hashMapOf<String, Any?>()
            .also {
                it["type"] =
                    if (authModel.authType == AuthModel.TabType.Mobile)
                        "phone"
                    else
                        "email"
                // A null code is sent as an empty string, so the key is always present.
                it["code"] = authModel.code ?: ""
                if (authModel.authType == AuthModel.TabType.Mobile) {
                    it["country_code"] = authModel.countryCode
                    it["phone"] = authModel.mobile
                } else
                    it["email"] = authModel.email
            })
}
