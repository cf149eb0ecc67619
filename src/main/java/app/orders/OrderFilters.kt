package app.orders

import app.blog.article.ApiResult
import kotlinx.parcelize.Parcelize

/** The orders list's filter chosen: all orders. */
@Parcelize
object OrderFilterAll : ApiResult()

/** The orders list's filter chosen: the new (open) orders. */
@Parcelize
object OrderFilterNew : ApiResult()

/** The orders list's filter chosen: the done ones. */
@Parcelize
object OrderFilterDone : ApiResult()
