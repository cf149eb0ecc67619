package app.auth.verification

import app.blog.article.ApiResult
import com.elmerio.models.AuthModel
import kotlinx.parcelize.Parcelize

/** Handed to `VerificationViewModel.dispatch`: send the code to [authModel]'s contact again. */
@Parcelize
class SendOtp(val authModel: AuthModel) : ApiResult()
