/*
 * Holds an optional amount with a currency string, travels as a Parcelable, and formats totals for
 * display. formatPrice multiplies the amount by a quantity and prints two decimals with US
 * grouping, dropping the decimals for whole totals.
 */
package com.elmerio.models

import android.os.Parcel
import android.os.Parcelable
import java.text.NumberFormat
import java.util.Locale

data class Price(
    var amount: Double? = null,

    val currency: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Price> {
        override fun createFromParcel(parcel: Parcel): Price = Price(
            amount = if (parcel.readInt() == 0) null else parcel.readDouble(),
            currency = parcel.readString()
        )

        override fun newArray(size: Int): Array<Price?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    internal fun formatPrice(
        quantity: Int = 1,
        CURRENCY: String? = currency
    ): String {
        // A null amount counts as 0.0, so it prints as "0" followed by the currency.
        val doubleValue = (amount ?: 0.0) * quantity
        val formatter = NumberFormat.getNumberInstance(Locale.US)
        formatter.minimumFractionDigits = 2
        formatter.maximumFractionDigits = 2

        val formatted = formatter.format(doubleValue)
        // Whole amounts are shown without the fraction part
        return if (doubleValue % 1 == 0.0) {
            // Splitting on '.' depends on the US locale above. For example, 1234.0 formats as
            // "1,234.00" and prints as "1,234 USD" when the currency is USD.
            String.format(Locale.ENGLISH, "%s %s", formatted.split('.')[0], CURRENCY)
        } else String.format(Locale.ENGLISH, "%s %s", formatted, CURRENCY)
    }

    /** The amount formatted with [currencySymbol], as the options' price shows it. */
    internal fun formatPrice(currencySymbol: String?): String = formatPrice(1, currencySymbol)

    /**
     * The null flag and double come first and the currency string follows, matching the order
     * createFromParcel reads them in.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount!!)
        }
        parcel.writeString(currency)
    }
}
