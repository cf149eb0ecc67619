/*
 * Forwards an image click to the controller's image callback with the product's full image list
 * and the clicked position.
 */
package app.product.details

import com.elmerio.models.ProductDetails

class ProductImageClickHandler(
    val controller: ProductHeaderController,
    val productDetails: ProductDetails
) : Function3<Int, String, ProductDetails.ImageType, Unit> {
    override fun invoke(curPos: Int, file: String, type: ProductDetails.ImageType) {
        // The file and type arguments are unused; a null image list is passed as an empty list.
        controller.onProductImageClicked(productDetails.images ?: arrayListOf<ProductDetails.Image>(), curPos)
    }
}
