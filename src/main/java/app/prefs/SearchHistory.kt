package app.prefs

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The words the customer searched the store for (key "search_history"), the latest first, each once. */
class SearchHistory(val context: Context) {
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(context)

    fun getItems(): List<String> =
        prefs.getString(KEY, null)?.let { Gson().fromJson<List<String>>(it, object : TypeToken<List<String>>() {}.type) }
            ?: emptyList()

    /** Puts [text] first (taking it from where it was). */
    fun addItem(text: String) {
        if (text.isBlank()) return
        val items = listOf(text) + getItems().filter { it != text }
        prefs.edit().putString(KEY, Gson().toJson(items)).apply()
    }

    fun clearHistory() {
        prefs.edit().remove(KEY).apply()
    }

    private companion object {
        const val KEY = "search_history"
    }
}
