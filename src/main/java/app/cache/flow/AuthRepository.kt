package app.cache.flow

import app.api.AuthApi
import app.shared.BaseRepository
import app.shared.CacheStore
import app.cache.CacheType
import com.elmerio.models.AuthModel
import sf.k_2
import java.util.Locale

class AuthRepository(
    val authService: AuthApi,
    val cache: CacheStore?
) : BaseRepository() {

    companion object {
        fun buildResendParams(
            model: AuthModel,
            type: AuthModel.ResendCodeType?
        ): HashMap<String, Any?> {
            return hashMapOf<String, Any?>().apply {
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
                    put("resend_by", it.name.lowercase(Locale.ROOT))
                }
            }
        }
    }
    fun userProfileFlow(forceRefresh: Boolean): k_2 {
        return k_2(
            UserProfileFetchFlow(
                cache = cache,
                forceRefresh = forceRefresh,
                cacheType = CacheType.UserProfile,
                maxAge = 0,
                fetcher = { authService.getUserProfile() }
            ),
            2
        )
    }

    fun authFlow(authModel: AuthModel): k_2 {
        return k_2(
            AuthFetchFlow(
                cache = null,
                forceRefresh = null,
                cacheType = null,
                maxAge = 0,
                fetcher = {
                    authService.auth(
                        buildAuthParams(authModel)
                    )
                }
            ),
            2
        )
    }
}
