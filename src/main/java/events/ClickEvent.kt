package events

import app.blog.article.ApiResult
import kotlinx.parcelize.Parcelize

/** A tap the host hands its screen, with its [message]. */
@Parcelize
data class ClickEvent(val message: String) : ApiResult()
