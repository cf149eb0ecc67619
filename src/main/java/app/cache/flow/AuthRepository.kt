/*
 * Builds the parameter maps for sign-in requests and wraps the auth service's account calls in
 * RequestFlow objects. buildResendParams picks either the phone fields or the e-mail by the
 * model's tab type, and buildAuthParams reuses it while dropping null values. Only the profile
 * read hands the cache store, a cache type and the caller's refresh flag to its fetch flow. The
 * update, delete and verification flows get no cache. Each flow is built around a lambda that
 * calls the service.
 */
package app.cache.flow

import app.api.AuthApi
import app.shared.BaseRepository
import app.shared.CacheStore
import app.cache.CacheType
import com.elmerio.models.AuthModel
import flows.RequestFlow
import com.elmerio.models.LoginModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.User
import java.util.Locale
import okhttp3.MultipartBody

/**
 * authService is public so that use-case classes such as RegisterUser can call it directly; cache
 * may be null.
 */
class AuthRepository(
    val authService: AuthApi,
    val cache: CacheStore?
) : BaseRepository() {

    companion object {
        /** The contact a sign-in code goes to: the phone number with its country, or the e-mail. */
        fun buildAuthParams(model: AuthModel): HashMap<String, Any> {
            val params = HashMap<String, Any>()
            // Passing no resend type leaves out resend_by, and any null value is skipped so the
            // result fits a HashMap of non-null values.
            buildResendParams(model, null).forEach { (key, value) -> if (value != null) params[key] = value }
            return params
        }

        fun buildResendParams(
            model: AuthModel,
            type: AuthModel.ResendCodeType?
        ): HashMap<String, Any?> {
            return hashMapOf<String, Any?>().apply {
                // A Mobile tab sends the three phone fields, and every other tab type sends only
                // the e-mail. For example, a Mobile model with a code and a resend type set yields
                // country_code, phone, country_key, code and resend_by.
                if (model.authType == AuthModel.TabType.Mobile) {
                    put("country_code", model.countryCode)
                    put("phone", model.mobile)
                    put("country_key", model.countryKey)
                } else {
                    put("email", model.email)
                }
                if (model.code != null) {
                    put("code", model.code ?: "")
                }
                type?.let {
                    // Locale.ROOT keeps the lowercased enum name the same on every device locale.
                    put("resend_by", it.name.lowercase(Locale.ROOT))
                }
            }
        }
    }
    /**
     * Profile reads go through the cache under CacheType.UserProfile with maxAge 0, and
     * forceRefresh is passed on unchanged.
     */
    fun userProfileFlow(forceRefresh: Boolean): RequestFlow<ResponseModel<User>> {
        return RequestFlow(
            UserProfileFetchFlow(
                cache = cache,
                forceRefresh = forceRefresh,
                cacheType = CacheType.UserProfile,
                maxAge = 0,
                fetcher = { authService.getUser() }
            ),
            2
        )
    }

    /** Saves the customer's profile details ([info]: the form's parts); the answer holds the profile as saved. */
    fun updateProfileFlow(info: List<MultipartBody.Part>): RequestFlow<ResponseModel<User>> =
        RequestFlow(UserProfileFetchFlow(null, null, null, 0) { authService.updateProfile(info) }, 2)

    /** Deletes the signed-in customer's account on the platform; the answer carries its message. */
    fun deleteAccountFlow(): RequestFlow<ResponseModel<User>> =
        RequestFlow(UserProfileFetchFlow(null, null, null, 0) { authService.deleteAccount() }, 2)

    /**
     * The auth type's lowercased name chooses the verification channel in the service call, and
     * the body is the contact map from buildAuthParams.
     */
    fun authFlow(authModel: AuthModel): RequestFlow<ResponseModel<LoginModel>> {
        return RequestFlow(
            AuthFetchFlow(
                cache = null,
                forceRefresh = null,
                cacheType = null,
                maxAge = 0,
                fetcher = {
                    authService.sendVerificationByType(
                        authModel.authType.name.lowercase(Locale.ROOT),
                        buildAuthParams(authModel)
                    )
                }
            ),
            2
        )
    }
}
