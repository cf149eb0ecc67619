/*
 * Wraps a list of HomePageModel components as a parcelable ApiResult variant.
 */
package app.branches

import app.blog.article.ApiResult
import com.elmerio.models.HomePageModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetHomePageSuccess(
    val components: ArrayList<HomePageModel>
) : ApiResult()
