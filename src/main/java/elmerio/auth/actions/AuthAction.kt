/*
 * Wraps an AuthModel as a parcelable ApiResult. Two instances are equal exactly when their models
 * are equal, and the hash comes from the model alone.
 */
package elmerio.auth.actions

import app.blog.article.ApiResult
import com.elmerio.models.AuthModel
import kotlinx.parcelize.Parcelize

@Parcelize
class AuthAction(
    val authModel: AuthModel
) : ApiResult() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AuthAction) return false

        if (authModel != other.authModel) return false

        return true
    }

    override fun hashCode(): Int {
        return authModel.hashCode()
    }

    override fun toString(): String {
        return "GetVerificationCodeSuccess(authModel=$authModel)"
    }
}
