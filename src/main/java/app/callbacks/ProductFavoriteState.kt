package app.callbacks

/** A product's place in the wish list: [productId] while it is there; [onChanged] hears each change. */
class ProductFavoriteState(var onChanged: ((String?) -> Unit)? = null) {
    var productId: String? = null
        private set

    /** The product [id] was added to the wish list (or taken off it, with null): keeps it and tells [onChanged]. */
    fun update(id: String?) {
        productId = id
        onChanged?.invoke(id)
    }
}
