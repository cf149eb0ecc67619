/*
 * Responds to the user picking an option value by changing selection flags on the fragment's
 * ProductOption and refreshing the adapter. The value to change is found by id among the option's
 * values. Multi-choice picks are staged in checkedOptions and radio picks in selectedOption.
 * OptionClickListener reads both when the user confirms.
 */
package app.store.productoptions2

import app.databinding.ListBaseBinding
import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragment
import com.elmerio.models.ProductOption
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Toggles a value in multi-choice mode, or makes it the only selected value in radio mode.
class OptionValueSelectHandler(
    private val fragment: SelectOptionBottomSheetFragment,
) : Lambda<Unit>(2), Function2<ProductOption.OptionValue, ProductOption.OptionValue, Unit> {

    override fun invoke(
        value: ProductOption.OptionValue,
        previousValue: ProductOption.OptionValue,
    ) {
        val fragment = this.fragment
        val isRadioType = fragment.isRadioType.value as Boolean
        val adapter = fragment.adapter
        if (!isRadioType) {
            (fragment.binding as ListBaseBinding?)?.backImg?.setEnabledState(true)
            val option = fragment.getProductOption()
            var values = option.values
            val selectedCopy = values?.firstOrNull { it.id == value.id }
            if (selectedCopy != null) {
                selectedCopy.isSelected = !selectedCopy.isSelected
            }
            adapter.notifyDataSetChanged()
            val selectedOption = SelectedOption(selectedCopy, isChecked = selectedCopy?.isSelected == true)
            val checkedList = fragment.checkedOptions
            // Picking the same id twice removes its entry, so only ids toggled an odd number of
            // times stay staged. For example, tapping A, then B, then A leaves only B.
            val found = checkedList.firstOrNull { it.newItem?.id == selectedOption.newItem?.id }
            if (found == null) {
                checkedList.add(selectedOption)
            } else {
                checkedList.remove(found)
            }
        } else {
            (fragment.binding as ListBaseBinding?)?.backImg?.setEnabledState(true)
            val option = fragment.getProductOption()
            var values = option.values
            var selectedCopy = values?.firstOrNull { it.id == value.id }
            // Clears the flag on every value of the option before the picked one is marked.
            fragment.getProductOption().values?.forEach { it.isSelected = false }
            if (selectedCopy != null) {
                selectedCopy.isSelected = true
            }
            adapter.notifyDataSetChanged()
            fragment.selectedOption = SelectedOption(selectedCopy, previousValue, false)
        }
    }
}
