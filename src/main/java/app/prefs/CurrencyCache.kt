package app.prefs

import android.content.Context
import app.util.MediaHelper

class CurrencyCache(private val context: Context) {

    /** Get current currency code (defaults to "SAR") */
    fun getCurrencyCode(): String {
        val pref = context.getSharedPreferences(MediaHelper.getPreferencesName(context), 0)
        return pref.getString("current_currency", "SAR") ?: "SAR"
    }

    /** Get current currency symbol (defaults to "SAR") */
    fun getCurrencySymbol(): String {
        val pref = context.getSharedPreferences(MediaHelper.getPreferencesName(context), 0)
        return pref.getString("current_symbol", "SAR") ?: "SAR"
    }
}
