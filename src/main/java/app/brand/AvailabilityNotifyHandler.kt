/*
 * Two-argument callback that turns a numeric product id and an availability notice into an
 * OpenNotifyMeSheet action and dispatches it on the brand fragment with false.
 */
package app.brand

import app.actions.OpenNotifyMeSheet
import com.elmerio.features.store.brandDetails.BrandDetailsFragment
import com.elmerio.models.Product

class AvailabilityNotifyHandler(private val fragment: BrandDetailsFragment) :
    Function2<Any?, Any?, Unit> {

    override fun invoke(productId: Any?, data: Any?) {

        val notifyMeSheet = OpenNotifyMeSheet((productId as Number).toLong(), data as Product.AvailabilityNotify)
        fragment.dispatchAction(notifyMeSheet, false)
    }
}
