/*
 * Forwards a view click to the owner's optional onAvailabilityNotify callback with the product id,
 * or 0 when null, and the captured notify setting.
 */
package app.product2

import android.view.View
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails

class AvailabilityNotifyListener(
    private val owner: CartActionHandler,
    private val details: ProductDetails,
    private val notify: Product.AvailabilityNotify,
) : (View) -> Unit {

    override fun invoke(view: View) {
        owner.onAvailabilityNotify?.invoke(this@AvailabilityNotifyListener.details.productId ?: 0L, notify)
    }
}
