/*
 * Applies an option selection to the fragment by storing the option id, with null stored as 0L,
 * and passing the chosen value names to its optionSelector.
 */
package app.productdetails.actions

import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.models.ProductOption

class SelectedOptionsLambda(
    val fragment: ProductDetailsFragment
) : Function2<Long?, ArrayList<ProductOption.OptionValue>?, Unit> {

    override fun invoke(
        optionId: Long?,
        values: ArrayList<ProductOption.OptionValue>?
    ) {
        fragment.selectedOptionId = optionId ?: 0L
        val valueNames: Array<String> = if (values.isNullOrEmpty()) {
            emptyArray()
        } else {
            // Values whose name is null are dropped. For example, the names "S", null and "M"
            // select ["S", "M"], while a null or empty list selects an empty array.
            values.mapNotNull { option ->
                option.name
            }.toTypedArray()
        }
        fragment.optionSelector.select(valueNames)
    }
}
