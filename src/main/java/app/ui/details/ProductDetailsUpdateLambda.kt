/*
 * Syncs option selection between product details and the options view, with kind choosing the
 * direction.
 */
package app.ui.details

import com.elmerio.models.ProductDetails

class ProductDetailsUpdateLambda(
    val owner: ProductOptionsViewHolder,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val details = p1 as ProductDetails
                // Clearing first makes the cache an exact copy of the current selection instead of
                // accumulating duplicates.
                details.cachedSelectedOptions.clear()
                details.cachedSelectedOptions.addAll(owner.binding.optionsView.selectedOptionsList)
            }
            else -> {
                val optionId = p1 as Long?
                optionId?.let(owner.binding.optionsView::selectOption)
            }
        }
    }
}
