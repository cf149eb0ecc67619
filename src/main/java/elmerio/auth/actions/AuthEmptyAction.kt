/*
 * Singleton parcelable ApiResult that carries no data, so every use shares one instance.
 */
package elmerio.auth.actions

import app.blog.article.ApiResult
import kotlinx.parcelize.Parcelize

@Parcelize
object AuthEmptyAction : ApiResult()
