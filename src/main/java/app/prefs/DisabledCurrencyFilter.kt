/*
 * Predicate for currencies whose status is "disabled"; saveSchema passes the shared instance to
 * removeAll.
 */
package app.prefs

import com.elmerio.models.Currency

/**
 * Predicate to detect disabled currencies.
 */
class DisabledCurrencyFilter : Function1<Currency, Boolean> {
    override fun invoke(currency: Currency): Boolean = currency.status == "disabled"

    companion object {
        val instance = DisabledCurrencyFilter()
    }
}
