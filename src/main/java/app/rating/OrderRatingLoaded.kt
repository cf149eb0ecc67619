package app.rating

import app.shared.BaseResult
import com.elmerio.models.OrderDetailsRating
import kotlinx.parcelize.Parcelize

/** The order's rating (`rating/{order_id}`), loaded for the rating screen. */
@Parcelize
data class OrderRatingLoaded(val rating: OrderDetailsRating) : BaseResult()
