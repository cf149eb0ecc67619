/*
 * Stores the current store scope as JSON under "current_scope" in the default shared preferences
 * and reads it back.
 */
package app.prefs

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.elmerio.models.StoreScope
import java.io.StringReader

class ScopeCache(private val context: Context) {

    /** Load current store scope from SharedPreferences (lenient parsing) */
    fun loadScope(): StoreScope? {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        val json = pref.getString("current_scope", "") ?: ""
        val reader = JsonReader(StringReader(json))
        reader.isLenient = true
        // Returns null when nothing is saved, since Gson yields null for an empty document;
        // lenient mode accepts loosely formed JSON.
        return Gson().fromJson(reader, StoreScope::class.java) as? StoreScope
    }

    /** Save current store scope */
    fun saveScope(scope: StoreScope) {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        pref.edit().putString("current_scope", Gson().toJson(scope)).apply()
    }
}
