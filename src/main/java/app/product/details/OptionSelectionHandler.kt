/*
 * Handles a change of selected product option. It marks the new value selected and the old one
 * unselected in the shared options list, then pushes the list back to the adapter and scrolls the
 * host list.
 */
package app.product.details

import app.databinding.AbstractHostStoreBinding

import com.elmerio.models.ProductOption

import app.product.options.OptionValuesAdapter

class OptionSelectionHandler(
    val options: ArrayList<ProductOption.OptionValue>,
    val optionsAdapter: OptionValuesAdapter,
    val binding: AbstractHostStoreBinding)
    : Function2<ProductOption.OptionValue, ProductOption.OptionValue, Unit> {

    override fun invoke(
        newProductOption: ProductOption.OptionValue,
        oldProductOption: ProductOption.OptionValue
    ) {
        // Matching is by id and only the first match changes; if both options share an id, the
        // second line wins and that entry ends unselected.
        options.firstOrNull { it.id == newProductOption.id }?.apply { isSelected = true }
        options.firstOrNull { it.id == oldProductOption.id }?.apply { isSelected = false }
        optionsAdapter.apply {
            // Both adapter flags are set before replaceItems.
            allow = false
            isChanged = true
            replaceItems(options)
            // The scroll target is the new option's id converted to Int, or 0 when the id is null.
            binding.categoriesList.smoothScrollToPosition(newProductOption.id?.toInt() ?: 0)

        }
    }
}
