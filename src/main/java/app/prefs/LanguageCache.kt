/*
 * Keeps the chosen app language as JSON under "current_lang" in the default shared preferences,
 * along with a language-changed flag and a first-time flag. When nothing is saved, loading falls
 * back to the default language in SchemaStore's app data, then to a fixed iso code. Writes use
 * apply, so later reads in this process see them at once while the disk write follows.
 */
package app.prefs

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.elmerio.models.appArchitecture.SchemaModel
import java.io.StringReader

class LanguageCache(private val context: Context) {

    /** The language the app shows: the one chosen, else the schema's default ([loadLanguage]). */
    fun currentLanguage(): SchemaModel.Supported = loadLanguage()

    /** Load the saved or default supported language */
    fun loadLanguage(): SchemaModel.Supported {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        val json = pref.getString("current_lang", "") ?: ""
        val reader = JsonReader(StringReader(json))
        reader.isLenient = true
        // Gson returns null for an empty document, so a missing key drops to the fallbacks below.
        val saved = Gson().fromJson(reader, SchemaModel.Supported::class.java) as? SchemaModel.Supported
        if (saved != null) {
            return saved
        }
        val store = SchemaStore(context)
        // The fallback is not saved, so each call without a stored language rebuilds it from the
        // schema.
        return store.loadAppData().defaultLanguage ?: SchemaModel.Supported(isoCode = "ar")
    }

    /** Save current supported language */
    fun saveLanguage(lang: SchemaModel.Supported) {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        pref.edit().putString("current_lang", Gson().toJson(lang)).apply()
    }

    /** Whether the language was changed */
    fun isLanguageChanged(): Boolean {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        return pref.getBoolean("is_lang_changed", false)
    }

    /** Set language-changed flag */
    fun setLanguageChanged(isChanged: Boolean) {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        pref.edit().putBoolean("is_lang_changed", isChanged).apply()
    }

    /** Set first-time flag */
    fun setFirstTimeFlag(isFirst: Boolean) {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        pref.edit().putBoolean("is_first_time_193", isFirst).apply()
    }
}
