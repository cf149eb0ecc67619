package app.product.actions

import com.elmerio.models.Brand

/** A product page's callbacks: [onBrandClick] hears its brand tapped. */
class ProductActionCallbacks {
    var onBrandClick: ((Brand) -> Any?)? = null
}
