package com.elmerio.features.store.orderDetails

import app.blog.article.ApiResult
import com.elmerio.models.OrderDetails
import kotlinx.parcelize.Parcelize

/** The order the details screen shows, as the platform returns it. */
@Parcelize
data class GetOrderDetailsSuccess(val order: OrderDetails) : ApiResult()
