package pricing

import com.elmerio.models.Price

/** [amount] formatted as a price in [currency] (whole amounts without fractions). */
fun formatPrice(amount: Double, currency: String?): String = Price(amount).formatPrice(1, currency)

@JvmName("formatAmount")
fun Double.formatPrice(currency: String?): String = formatPrice(this, currency)
