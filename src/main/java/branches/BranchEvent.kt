package branches

import app.blog.article.ApiResult
import com.elmerio.models.Branch
import kotlinx.parcelize.Parcelize

/** A branch the customer picked, for the branches screen to act on. */
@Parcelize
data class BranchEvent(val branch: Branch) : ApiResult()
