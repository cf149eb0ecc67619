package app.actions

import app.blog.article.ApiResult
import kotlinx.parcelize.Parcelize

/** A booking product's cart button: book [productId] (also named `OpenBookingAction`, `BookingAction`). */
@Parcelize
data class OpenBooking(val productId: Long) : ApiResult()
