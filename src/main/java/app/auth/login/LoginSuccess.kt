package app.auth.login

import app.blog.article.ApiResult
import com.elmerio.models.AuthModel
import kotlinx.parcelize.Parcelize

/** Handed to `LoginViewModel.dispatch`: the customer's contact ([authModel]) is filled in; send it a sign-in code. */
@Parcelize
class LoginSuccess(val authModel: AuthModel) : ApiResult()
