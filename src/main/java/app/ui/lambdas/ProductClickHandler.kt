/*
 * Fits into a product-click slot as a Function1 and keeps no state of its own. Each click goes
 * either to the owning fragment's view model or to its error display.
 */
package app.ui.lambdas

import app.language.translate
import app.shared.ErrorResult
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.menuTheme.productsListRestaurant.ProductsListRestaurantFragment
import com.elmerio.models.Product

/**
 * Loads the clicked product; without a product the out-of-stock message is shown.
 */
internal class ProductClickHandler(private val fragment: ProductsListRestaurantFragment): Function1<Product?, Unit> {
    override fun invoke(product: Product?) {
        if (product != null) {
            fragment.viewModel.getProduct(product.id)
        } else {
            // The message is the translated "out_of_stock" text, wrapped for showError.
            fragment.showError(ErrorResult(ApplicationError(fragment.languageWords.translate("out_of_stock"))))
        }
    }
}
