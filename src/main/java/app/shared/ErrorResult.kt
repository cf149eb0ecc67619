package app.shared

import com.elmerio.domain.responseHandler.ApplicationError
import kotlinx.parcelize.Parcelize

/** A failed request, for the screen to show. */
@Parcelize
data class ErrorResult(val throwable: ApplicationError) : BaseResult()
