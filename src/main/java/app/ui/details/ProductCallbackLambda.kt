/*
 * Dispatches a one-argument fragment callback by kind to the fragment's optional listeners, doing
 * nothing when the chosen listener is null.
 */
package app.ui.details

import android.view.View
import com.elmerio.features.store.productDetails.ProductDetailsFragment as ProductDetailsFragment2

class ProductCallbackLambda(
    val owner: ProductDetailsFragment2,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val view = p1 as View?
                owner.onMediaClicked?.invoke(view)
            }
            1 -> {
                val id = p1 as String
                owner.onTagClicked?.invoke(id)
            }
            2 -> {
                owner.onActionClicked?.invoke()
            }
            else -> {
                // Every remaining kind reports the favorite as toggled off, whatever the argument.
                owner.onFavoriteToggled?.invoke(false)
            }
        }
    }
}
