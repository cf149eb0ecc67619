package results

import app.shared.BaseResult
import kotlinx.parcelize.Parcelize

/** A message for the screen to show. */
@Parcelize
data class MessageResult(val message: String?) : BaseResult()
