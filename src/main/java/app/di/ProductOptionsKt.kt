package app.di

import adapters.OptionsAdapter
import com.elmerio.models.FieldsType
import com.elmerio.models.Price
import com.elmerio.models.ProductDetails.Sku
import com.elmerio.models.ProductOption
import com.elmerio.models.ProductOption.ConditionType
import com.elmerio.models.ProductOption.HasConditionEnum.OnCondition
import com.elmerio.models.ProductOption.OptionValue
import com.elmerio.models.SelectedOption
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * inputValue is the configured condition value; selectedValue is the id of a selected value.
 */
fun evaluateCondition(type: ConditionType, inputValue: Long, selectedValue: Long): Boolean {
    return when (type) {
        ConditionType.Equal -> inputValue == selectedValue
        ConditionType.NotEqual -> inputValue != selectedValue
    }
}


fun addOptionValue(
    adapter: OptionsAdapter,
    position: Int,
    isChecked: Boolean,
    theOptionValue: OptionValue,
    items: ArrayList<ProductOption>,
    itemsFromServer: ArrayList<ProductOption>
) {

    // Add or remove the option value
    if (isChecked) {
        items[position].inputValues?.add(theOptionValue)
    } else {
        items[position].inputValues?.removeAll { it.id == theOptionValue.id }
    }


    // Apply visibility conditions
    val itemsShouldRemoveIt = applyVisibilityConditions(items)
    // Runs after applyVisibilityConditions, which clears the values of hidden options still in
    // items, so their dependents find no selected value and are not re-added.
    val itemsShouldAddIt = getVisibleOptions(items,itemsFromServer)

    // Update adapter items
    updateAdapterItems(adapter,itemsShouldRemoveIt, itemsShouldAddIt,items)

}

fun replaceOptionValue(
    adapter: OptionsAdapter,
    newItem: OptionValue,
    position: Int,
    items: ArrayList<ProductOption>,
    itemsFromServer: ArrayList<ProductOption>
) {

    // Cleared first so this option holds exactly one value after the swap.
    items[position].clearAllInputValues()
    items[position].inputValues?.add(newItem)
    // Apply visibility conditions
    val itemsShouldRemoveIt = applyVisibilityConditions(items)
    // Same order as addOptionValue: hiding first clears values that would otherwise re-show
    // dependents.
    val itemsShouldAddIt = getVisibleOptions(items,itemsFromServer)

    // Update adapter items
    updateAdapterItems(adapter,itemsShouldRemoveIt, itemsShouldAddIt,items)
}


fun normalizeSelectedOptions(
    selectedOptions: ArrayList<SelectedOption>,
    rawItems: ArrayList<ProductOption>
): ArrayList<SelectedOption> {

    // Plain number format without grouping or decimals
    val df = (NumberFormat.getNumberInstance(Locale.US) as DecimalFormat)
        .apply { applyPattern("############") }

    // New list, but the elements are the same objects, so value changes also show through
    // selectedOptions.
    val list = ArrayList<SelectedOption>()
    list.addAll(selectedOptions)

    for (selectedOption in list) {

        // Find the matching raw option
        val s = rawItems.firstOrNull { it.id == selectedOption.id }

        // Read the field type
        val type = s?.type
        val isRadioOrNumber = (type == FieldsType.Radio.value || type == FieldsType.Number.value)
        val isCheckbox      = (type == FieldsType.Checkbox.value)
        val isDateLike =
            (type == FieldsType.Date.value ||
                    type == FieldsType.Datetime.value ||
                    type == FieldsType.Time.value)

        val isOtherStringish =
            (type == FieldsType.Text.value ||
                    type == FieldsType.Textarea.value ||
                    type == FieldsType.File.value ||
                    type == FieldsType.ColorPicker.value)

        // Options of other types, or not found in rawItems, keep their value unchanged.
        if (isRadioOrNumber) {
            // Radio/Number → either number or first element toString()
            val newValue: Any = when (val v = selectedOption.value) {
                is Number -> df.format(v).toLong()
                // Anything that is not a list becomes "null"
                else -> (v as? ArrayList<*>)?.get(0).toString()
            }
            selectedOption.value = newValue

        } else if (isCheckbox) {
            // Checkbox → list of formatted numbers
            val values = selectedOption.value as? ArrayList<Any?> ?: arrayListOf()
            for (i in values.indices) {
                // Each element must be a Number or format throws. The list is rewritten in place,
                // and format rounds half-even before toLong, e.g. 2.5 gives 2.
                values[i] = df.format(values[i]).toLong()
            }
            selectedOption.value = values

        } else if (isDateLike || isOtherStringish) {
            // Date/Time/Text/Textarea/File/ColorPicker → value.get(0).toString()
            val values = selectedOption.value as? ArrayList<Any>
            // A non-list value becomes "null"; an empty list throws on get(0).
            val newValue = values?.get(0).toString()
            selectedOption.value = newValue
        }
    }

    return list
}








fun calculateSkuPrice(
    userCurrencySymbol: String,
    items: ArrayList<ProductOption>,
    skus: ArrayList<Sku>?,
    quantity: Int,
    priceObj: Price?
        ): String{
    if (skus != null) {
        val relatedOptions = ArrayList<Long>()
        for (option in items) {
            if (option.advance == true) {
                // An advance option with nothing selected contributes 0L, which only matches a SKU
                // that lists 0.
                relatedOptions.add( option.inputValues?.firstOrNull()?.id ?: 0L )
            }
        }

        // First SKU whose related options contain every selected advance id wins; with no advance
        // options the list is empty, so any SKU with non-null related options matches.
        val matchSku = skus.firstOrNull { it.relatedOptions?.containsAll(relatedOptions) == true }

        if (matchSku != null) {
            // Regular price is only shown when the SKU has a special price
            val price = if (matchSku.hasSpecialPrice == true) {
                matchSku.regularPrice?.amount
            } else {
                0.0
            }
            // A SKU without special price gets 0.0 above, so this returns an empty string; e.g.
            // regular 20.0, quantity 3 gives 60.0 formatted.
            return if (price != null && price != 0.0) {
                Price(price * quantity, userCurrencySymbol).formatPrice(currencySymbol = userCurrencySymbol)
            } else {
                ""
            }
        }
    }
    return if (priceObj != null && priceObj.amount != 0.0) {
        // Here quantity goes to formatPrice instead of being multiplied into the amount.
        Price(priceObj.amount, userCurrencySymbol).formatPrice(quantity, userCurrencySymbol)
    } else {
        ""
    }
}

fun computeTotalPrice(
    hasOutOfStockTrackingEnabled: Boolean?,
    quantityConfig: Int?,
    userCurrencySymbol: String,
    items: ArrayList<ProductOption>,
    skus: ArrayList<Sku>?,
    quantity: Int,
    productRegularPrice: Double,
    shouldBePriceDash: Boolean?,
    isQuantityValid: Boolean?,
    onQuantityValidationChange: ((Boolean, Any?) -> Unit)?
): String {

    // SKU PRODUCTS
    if (skus != null) {

        val relatedOptions = ArrayList<Long>()
        for (option in items) {
            if (option.advance == true) {
                relatedOptions.add( option.inputValues?.firstOrNull()?.id ?: 0L )
            }
        }


        val matchedSku = skus.firstOrNull {
            it.relatedOptions?.containsAll(relatedOptions) == true
        }

        if (matchedSku != null) {

            // Validate quantity
            val quantityTracking = matchedSku.stockQuantity

            // Known stock wins: valid when stock >= quantity. Otherwise the configured limit is
            // checked only when isQuantityValid is false, and isQuantityValid must be non-null, as
            // must quantityConfig on that branch.
            if (hasOutOfStockTrackingEnabled == true && quantityTracking != null) {
                onQuantityValidationChange?.invoke(quantityTracking >= quantity, matchedSku.id)
            } else if (!isQuantityValid!!) {
                onQuantityValidationChange?.invoke(quantityConfig!! >= quantity, matchedSku.id)
            }

            // Get SKU price
            val basePrice =
                if (matchedSku.hasSpecialPrice == true) {
                    matchedSku.price?.amount
                } else if (matchedSku.regularPrice?.amount == 0.0) {
                    productRegularPrice
                } else {
                    matchedSku.regularPrice?.amount
                }

            // If should show dash instead of 0
            if (shouldBePriceDash == true && basePrice == 0.0 && matchedSku.hasSpecialPrice == false) {
                return "-"
            }

            val finalPrice = (basePrice ?: 0.0) * quantity
            return Price(finalPrice, userCurrencySymbol).formatPrice(currencySymbol = userCurrencySymbol)
        }
    }

    // NON-SKU PRODUCTS
    var optionsTotal = productRegularPrice

    // Reached when skus is null or no SKU matched: base plus every selected value price, times
    // quantity, e.g. (10 + 2 + 3) * 2 = 30.
    for (option in items) {
        option.inputValues?.forEach { value ->
            optionsTotal += (value.price?.amount ?: 0.0)
        }
    }

    val finalPrice = optionsTotal * quantity

    // Should show dash
    if (finalPrice == 0.0 && shouldBePriceDash == true) return "-"

    return Price(finalPrice, userCurrencySymbol).formatPrice(currencySymbol = userCurrencySymbol)
}

fun applyVisibilityConditions(options: ArrayList<ProductOption>): ArrayList<ProductOption> {

    // Loop through each option to check its visibility
    for (option in options) {
            // Options without a condition keep whatever isVisibility they already have.
            // visibilityConditionValue and each selected id must be non-null.
            if (option.hasCondition == OnCondition) {
            // Initially set visibility to false
            option.isVisibility = false


            // Loop through all options to check visibility conditions
            for (optionValue in options) {
                // A controlling option with no selected values leaves this option hidden.
                if (option.visibilityConditionOption == optionValue.id) {
                    // Check each input value of the current option
                    val inputValues = optionValue.inputValues ?: arrayListOf()


                    for (value in inputValues) {
                        // Evaluate the condition for the option
                        if (evaluateCondition(option.visibilityConditionType,
                                option.visibilityConditionValue!!, value.id!!)) {
                            // If condition is met, make the option visible
                            option.isVisibility = true

                            // If the condition type is Equal, break the loop as we found a match
                            if (option.visibilityConditionType == ConditionType.Equal) {
                                break
                            }
                        } else {
                            // If condition is not met, hide the option
                            option.isVisibility = false

                            // Unselect the option values if condition is not met
                            option.inputValues?.forEach { it.selected = false }

                            option.clearAllInputValues()

                            // A NotEqual condition fails as soon as the excluded value is selected
                            if (option.visibilityConditionType == ConditionType.NotEqual) {
                                break
                            }
                        }
                    }
                }
            }

            // Ensure that unselected values are handled if the option is not visible
            if (!option.isVisibility) {
                option.inputValues?.forEach { it.selected = false }
                option.clearAllInputValues()
            }
        }
    }

    // Filter out invisible options
    val itemsShouldRemoveIt = ArrayList<ProductOption>()

    // Any option with isVisibility false is removed, whether or not it has a condition.
    for (option in options) {
        if (!option.isVisibility) {

            // Unselect all input values for the invisible options
            option.inputValues?.forEach { it.selected = false }

            // Both lists are unselected so a later reinsertion shows no stale checks.
            option.values?.forEach { it.selected = false }

            option.clearAllInputValues()

            // Add the invisible option to the list to be removed
            itemsShouldRemoveIt.add(option)
        }
    }

    return itemsShouldRemoveIt
}

fun updateAdapterItems(
    adapter: OptionsAdapter,
    itemsShouldRemoveIt: ArrayList<ProductOption>,
    itemsShouldAddIt: ArrayList<ProductOption>,
    items: ArrayList<ProductOption>
) {
    // Remove items from the list and update the adapter
    itemsShouldRemoveIt.forEachIndexed { i, item1 ->
        val position = items.indexOfFirst { it.id == item1.id }
        // Removed one at a time so each index reflects the list after earlier removals; the header
        // shifts adapter positions by one.
        if (position >= 0) {
            items.removeAt(position)
            adapter.notifyItemRemoved(position + (if (adapter.hasHeader) 1 else 0))
        }
    }

    // Add items to the list and update the adapter
    itemsShouldAddIt.forEachIndexed { i, item ->
        val i2 = items.indexOfFirst { it.id == item.visibilityConditionOption }
        // Inserted right after its controlling option; if that option is absent i2 is -1 and the
        // item goes to the front. E.g. controller at 2 inserts at 3 and notifies 3, or 4 with a
        // header.
        if (!items.contains(item)) {
            items.add(i2 + 1, item)
            adapter.notifyItemInserted(i2 + (if (adapter.hasHeader) 2 else 1))
        }
    }
}

fun getVisibleOptions(options: ArrayList<ProductOption>,rawOptions: ArrayList<ProductOption>): ArrayList<ProductOption> {
    // Filter visible options based on specified conditions
    val itemsShouldAddIt = ArrayList<ProductOption>()

    for (option in rawOptions) {
        // Check if the option has a condition and should be visible
        if (option.hasCondition == OnCondition) {
            // Iterate through the current items to check for visibility conditions
            for (optionValue in options) {
                if (option.visibilityConditionOption == optionValue.id) {
                    // Iterate through the input values to determine visibility
                    val inputValues = optionValue.inputValues ?: arrayListOf()

                    for (value in inputValues) {
                        // Evaluate the condition to determine if the option should be visible
                        if (evaluateCondition(option.visibilityConditionType,
                                option.visibilityConditionValue!!, value.id!!
                            )
                        ) {
                            // Set visibility to true and add it to the list of options to show
                            option.isVisibility = true
                            // An Equal option matched by several values is added more than once;
                            // contains in updateAdapterItems skips repeats.
                            itemsShouldAddIt.add(option)

                        } else {
                            // If the condition is not met and the type is NotEqual, ensure the option is removed
                            if (option.visibilityConditionType == ConditionType.NotEqual) {
                                option.isVisibility = false
                                // A later excluded value undoes earlier adds of the same option.
                                itemsShouldAddIt.removeAll { it == option }
                                // Exit the loop to prevent further processing
                                break
                            }
                        }
                    }
                }
            }
        }
    }

    // Reversed so that inserting each one right after its parent keeps the original order
    val copy = itemsShouldAddIt.asReversed()

    return ArrayList<ProductOption>(copy)
}
