/*
 * View click callback that passes the product id and its optional availability notice to the cell
 * holder's notify-me handler, if one is set.
 */
package app.product

import android.view.View
import com.elmerio.models.Product

class NotifyMeClickListener(private val parent: ProductCellHolder, private val product: Product, private val notifyMe: Product.AvailabilityNotify?) : Function1<View, Unit> {
    override fun invoke(it: View) {
        parent.argOnNotifyMeClick?.invoke(product.id, notifyMe)
    }
}
