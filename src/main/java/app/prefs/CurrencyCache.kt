package app.prefs

import android.content.Context
import androidx.preference.PreferenceManager

class CurrencyCache(val context: Context) {

    /** Get current currency code (defaults to "SAR") */
    fun getCurrencyCode(): String {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        return pref.getString("current_currency", "SAR") ?: "SAR"
    }

    /** Get current currency symbol (defaults to "SAR") */
    fun getCurrencySymbol(): String {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        return pref.getString("current_symbol", "SAR") ?: "SAR"
    }
}
