/*
 * A two-argument function that turns a product id and an availability-notify value into an
 * OpenNotifyMeSheet action, dispatched through the fragment under its message key.
 */
package store.productsCategory

import app.actions.OpenNotifyMeSheet
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.models.Product
import kotlin.jvm.internal.Lambda

class AvailabilityNotifyLambda(val fragment: ProductsCategoryFragment) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        // The first argument must be a Number and the second must be an AvailabilityNotify. Any
        // other type makes the cast throw ClassCastException.
        val productId = (first as Number).toLong()
        val notifyMe = second as Product.AvailabilityNotify
        fragment.dispatch(OpenNotifyMeSheet(productId, notifyMe), ProductsCategoryFragment.getMessageKey(fragment))
        return Unit
    }
}
