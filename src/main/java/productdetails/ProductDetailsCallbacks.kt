package productdetails

/** What the product page does for its details sheets: an option value picked by its id, and the page's action (add to cart). */
interface ProductDetailsCallbacks {
    fun onOptionValueSelected(valueId: String)

    fun onAction()
}
