/*
 * Opens the order-rating screen for a rating, passing the rating id and a localized title that
 * ends with the order number.
 */
package app.store

import bundles.BundleHelper
import com.elmerio.R
import com.elmerio.features.store.rating.RatingFragment
import com.elmerio.models.OrderRating

class OrderRatingOpener(val fragment: RatingFragment) : Function1<OrderRating, Unit> {
    override fun invoke(rating: OrderRating) {
        // A rating with no realId opens nothing.
        val realId = rating.realId ?: return
        val orderId = realId.toLong()
        // A missing id is sent as 0.
        val ratingId = (rating.id ?: 0).toLong()

        val title = "${fragment.languageWords().pages.rating["rate_order"]} #$orderId"
        fragment.navigate(
            R.id.global_getOrderRatingFragment,
            BundleHelper.bundleOf("arg_rating" to ratingId, "arg_title" to title),
        )
    }
}
