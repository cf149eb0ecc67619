/*
 * Wraps a product id and its availability-notify features in an OpenNotifyMeSheet and passes it to
 * the fragment's openNotifyMeSheet, with false as the second argument.
 */
package app.productdetails.actions

import app.actions.OpenNotifyMeSheet
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.models.Product

class NotifyAvailabilityLambda(
    val fragment: ProductDetailsFragment
) : Function2<Long, Product.AvailabilityNotify, Unit> {

    override fun invoke(
        productId: Long,
        features: Product.AvailabilityNotify
    ) {
        fragment.openNotifyMeSheet(
            OpenNotifyMeSheet(
                productId,
                features
            ),
            false
        )
    }
}
