package app.branches

import app.blog.article.ApiResult
import com.elmerio.models.Branch
import kotlinx.parcelize.Parcelize

@Parcelize
data class OnPostMyAddressSuccess(
    val address: Branch?
) : ApiResult()
