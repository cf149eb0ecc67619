package actions

import productdetails.ProductDetailsCallbacks

/** A details sheet's option value (its id) handed to the product page ([callbacks]). */
class ProductAction(val callbacks: ProductDetailsCallbacks, val kind: Int) : (String) -> Unit {
    override fun invoke(valueId: String) = callbacks.onOptionValueSelected(valueId)
}
