/*
 * Routes callbacks from a social-login web flow to a login fragment, acting as a two-argument
 * function. The constructor's kind picks the role. Kinds 0 and 1 do nothing. Any other kind reads
 * the second argument as a JSON string and branches on the event name. An authorized event stores
 * an authenticated login model carrying the payload's token in the fragment's shared user state.
 * An error event hands the payload's message to the fragment as an unexpected-type error result.
 */
package app.auth.social

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.domain.responseHandler.ErrorType
import com.elmerio.features.authentication.loginBySocial.LoginBySocialFragment
import com.elmerio.models.LoginModel
import app.shared.ErrorResult
import kotlin.jvm.internal.Lambda

class LoginBySocialCallback(private val fragment: LoginBySocialFragment, private val kind: Int) : Lambda<Unit>(2), Function2<String, Any, Unit> {

    override fun invoke(action: String, data: Any) {
        when (kind) {
            1 -> {
                // Receives a page URL and its WebView; nothing to handle.
            }

            0 -> {
                // Receives a page URL and its WebView; nothing to handle.
            }

            else -> {
                // Receives a web event name and its JSON payload.
                val payload = data as String
                // The payload is cast to String before this branch, so a non-string payload throws
                // ClassCastException even for an event name that matches neither case and is
                // otherwise ignored.
                when (action) {
                    "mobile::social-authorized" -> {
                        // The token comes from the nested keys "details" then "token" of the
                        // payload.
                        val token = Gson()
                            .e(JsonObject::class.java, payload)
                            .j("details")
                            .i("token")
                            .c()
                        fragment.userShared.setLoginModel(LoginModel(LoginModel.Case.Authenticated, token))
                    }

                    "mobile::social-error-message" -> {
                        val errorMessage = Gson()
                            .e(JsonObject::class.java, payload)
                            .j("details")
                            .i("message")
                            .c()
                        // The message is taken from "details" then "message" and reported with
                        // ErrorType.UnexpectedErrorType, whatever the server's error was.
                        fragment.handleResult(
                            ErrorResult(ApplicationError(errorMessage, errorType = ErrorType.UnexpectedErrorType))
                        )
                    }
                }
            }
        }
    }
}
