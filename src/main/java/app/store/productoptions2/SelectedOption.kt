/*
 * Holds one staged pick: its new value, the value it replaces, and whether it is checked.
 */
package app.store.productoptions2

import com.elmerio.models.ProductOption

data class SelectedOption(
    val newItem: ProductOption.OptionValue?,
    val oldItem: ProductOption.OptionValue? = null,
    val isChecked: Boolean = false,
    val checkedItems: ArrayList<*>? = null,
)
