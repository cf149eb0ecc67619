/*
 * Forwards a notify-me tap to the home page fragment as an OpenNotifyMeSheet action. The action
 * carries the product id and its availability notify data, and false is passed as the second
 * sendAction argument.
 */
package homepage

import app.actions.OpenNotifyMeSheet
import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.Product

class AvailabilityNotifyHandler(
    private val markerFragment: HomePageFragment
) : (Long, Product.AvailabilityNotify) -> Unit {
    override fun invoke(productId: Long, notifyMe: Product.AvailabilityNotify) {
        markerFragment.sendAction(
            OpenNotifyMeSheet(
                productId = productId,
                notify = notifyMe
            ),
            false
        )
    }
}
