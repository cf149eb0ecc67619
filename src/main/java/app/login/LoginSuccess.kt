package app.login

import app.blog.article.ApiResult
import com.elmerio.models.LoginModel
import kotlinx.parcelize.Parcelize

/** The platform's answer to a checked code or a registration: the customer's tokens, or the case that asks to register. */
@Parcelize
class LoginSuccess(val loginModel: LoginModel) : ApiResult()
