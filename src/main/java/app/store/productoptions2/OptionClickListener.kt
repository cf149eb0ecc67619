/*
 * Handles clicks on the option bottom sheet's buttons. It turns the picks that
 * OptionValueSelectHandler staged on the fragment into calls to the fragment's callbacks. In
 * multi-choice mode it reports every staged checked entry. In radio mode it swaps the fragment's
 * current value for the staged one.
 */
package app.store.productoptions2

import app.store.productoptions.OptionSelection
import android.view.View
import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragment

// Type 0 closes the sheet; any other type confirms the current selection.
class OptionClickListener(
    private val fragment: SelectOptionBottomSheetFragment,
    private val type: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> fragment.dismiss()
            else -> {
                val fragment = this.fragment
                if (!(fragment.isRadioType.value as Boolean)) {
                    val list = fragment.checkedOptions
                    val selectedOptions = fragment.checkedSelections
                    // Entries without a newItem are skipped. Each other entry has its isSelected
                    // synced to its checked flag and is then added to checkedSelections, after
                    // whatever that list already holds.
                    for (selected in list) {
                        val newItem = selected.newItem
                        if (newItem != null) {
                            newItem.isSelected = selected.isChecked
                            selectedOptions.add(
                                OptionSelection(newItem, selected.isChecked),
                            )
                        }
                    }
                    fragment.onOptionsChecked?.invoke(selectedOptions)
                } else {
                    fragment.selectedOption?.let { selected ->
                        val newValue = selected.newItem ?: return
                        // The old current value is cleared before the new one is marked, so the
                        // two flags end in the right state even when they are the same object.
                        fragment.currentValue.isSelected = false
                        newValue.isSelected = true
                        fragment.currentValue = newValue
                        fragment.onOptionSelected?.invoke(newValue, selected.oldItem!!)
                    }
                }
            }
        }
    }
}
