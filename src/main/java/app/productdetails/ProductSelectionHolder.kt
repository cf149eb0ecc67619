package app.productdetails

/** Holds what to do when one of a product's values (an option, a size: its id) is picked: [onSelected]. */
class ProductSelectionHolder(var onSelected: ((String) -> Unit)? = null) {
    /** Picks [value]: hands it to [onSelected] when one is set. */
    fun select(value: String) {
        onSelected?.invoke(value)
    }
}
