/*
 * Dispatches the screen's one-argument click and selection callbacks by kind, either forwarding
 * them to the screen's optional listeners or acting on the options view directly.
 */
package app.ui.details

import android.view.View
import com.elmerio.models.ProductDetails

class ProductViewClickLambda(
    val owner: ProductDetailsScreen,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val view = p1 as View?
                owner.onMediaClicked?.invoke(view)
            }
            1 -> {
                val details = p1 as ProductDetails
                // Replaces the cached selection with a snapshot of the options view's current
                // selection.
                details.cachedSelectedOptions.clear()
                details.cachedSelectedOptions.addAll(owner.binding.optionsView.selectedOptionsList)
            }
            2 -> {
                // A null id leaves the selection unchanged.
                val id = p1 as Long?
                id?.let(owner.binding.optionsView::selectOption)
            }
            3 -> {
                owner.onCartClicked?.invoke()
            }
            4 -> {
                val id = p1 as String
                owner.onTagClicked?.invoke(id)
            }
            // Both kinds trigger the same share listener.
            5, 6 -> {
                owner.onShareClicked?.invoke()
            }
            7 -> {
                owner.onBackClicked?.invoke()
            }
            else -> {
                // Any kind above 7 reports the favorite as toggled off.
                owner.onFavoriteToggled?.invoke(false)
            }
        }
    }
}
