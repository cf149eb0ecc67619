package app.startup

import app.blog.article.ApiResult
import kotlinx.parcelize.Parcelize

/**
 * The action that opens sign-in: a screen that needs a signed-in customer hands it to its `navigate`/`handleAction`
 * (or `handleAuthAction`) when the customer is a guest, and the screen opens the sign-in host.
 * One object; callers name it as [LOGIN] or [AuthenticationRequired] too.
 */
@Parcelize
object AuthAction : ApiResult() {
    val LOGIN: AuthAction get() = this
    val AuthenticationRequired: AuthAction get() = this
}
