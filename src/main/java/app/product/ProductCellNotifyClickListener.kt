/*
 * View click callback that passes the product id and optional availability notice to the carousel
 * holder's notify-me handler, if one is set.
 */
package app.product

import android.view.View
import com.elmerio.models.Product

class ProductCellNotifyClickListener(private val parent: ProductCarouselHolder, private val product: Product, private val notifyMeData: Product.AvailabilityNotify?) : Function1<View, Unit> {
    override fun invoke(it: View) {
        parent.argOnNotifyMeClick?.invoke(product.id, notifyMeData)
    }
}
