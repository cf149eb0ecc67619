package section

import app.blog.article.ApiResult
import kotlinx.parcelize.Parcelize

/** The menu's order section: the cart, where a signed-in customer with a branch completes the order. */
@Parcelize
object MenuSection : ApiResult()
