/*
 * Image click callback for a carousel product that ignores the index, picture URL and type and
 * passes only the product to the carousel holder's handler, if set.
 */
package app.product

import com.elmerio.models.Product
import com.elmerio.models.ProductDetails

class ProductCellImageClickListener(private val parent: ProductCarouselHolder, private val product: Product) : Function3<Int, String, ProductDetails.ImageType, Unit> {
    override fun invoke(it: Int, pictureUrl: String, it3: ProductDetails.ImageType) {
        parent.argOnImageClick?.invoke(product)
    }
}
