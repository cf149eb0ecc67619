package app.store.productoptions

import com.elmerio.models.ProductOption

/** A value of a multi-choice option and whether the select-option sheet left it ticked. */
data class OptionSelection(val value: ProductOption.OptionValue, val isChecked: Boolean)
