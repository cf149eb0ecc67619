/*
 * A parcelable ApiResult subtype that wraps a list of Branch entries.
 */
package app.branches

import app.blog.article.ApiResult
import com.elmerio.models.Branch
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnDeleteMyAddressSuccess(
    val address: ArrayList<Branch>
) : ApiResult()
