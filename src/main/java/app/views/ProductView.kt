package app.views

import android.content.Context
import android.widget.FrameLayout
import com.elmerio.models.Product

/** A product's cell; a tap hands the product to [argProductClick]. */
class ProductView(context: Context) : FrameLayout(context) {
    var argProductClick: ((Product) -> Any?)? = null
}
