/*
 * Image click callback for a product cell that ignores the index, URL and type and passes only the
 * product to the holder's handler, if one is set.
 */
package app.product

import com.elmerio.models.Product
import com.elmerio.models.ProductDetails

class ImageClickListener(private val parent: ProductCellHolder, private val product: Product) : Function3<Int, String, ProductDetails.ImageType, Unit> {
    override fun invoke(it: Int, url: String, type: ProductDetails.ImageType) {
        parent.argOnImageClick?.invoke(product)
    }
}
