package handlers

import productdetails.ProductDetailsCallbacks

/** A details sheet's button: the product page's action ([callbacks]). */
class IndexedHandler(val callbacks: ProductDetailsCallbacks, val kind: Int) : () -> Unit {
    override fun invoke() = callbacks.onAction()
}
