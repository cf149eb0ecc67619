package prefs

import android.content.Context
import android.text.TextUtils
import androidx.preference.PreferenceManager
import com.google.gson.Gson

/**
 * Writes a list to the app's preferences as its items' JSON joined by "‚‗‚", the form the readers split
 * (the payment methods, the ads). [type] tells the merged uses of the class apart.
 */
class PreferenceWriter(private val context: Context?, val type: Int) {
    fun put(key: String, items: List<Any?>) {
        val gson = Gson()
        PreferenceManager.getDefaultSharedPreferences(context!!).edit()
            .putString(key, TextUtils.join("\u201a\u2017\u201a", items.map { gson.toJson(it) }))
            .apply()
    }
}
