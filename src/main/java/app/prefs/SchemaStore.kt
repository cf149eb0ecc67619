/*
 * Caches a schema and the parts derived from it in the default shared preferences. saveSchema
 * writes the whole model under "schema_model" and copies its app data, currencies, languages and
 * settings under keys of their own. Each load method reads its own key first, then falls back to
 * the matching field of loadSchema, then to an empty object. loadSchema itself falls back to a
 * mock schema; on malformed JSON it also reports to Sentry, drops the stored value and saves the
 * mock in its place.
 */
package app.prefs

import android.content.Context
import android.text.TextUtils
import app.di.AppDataNormalizer
import app.di.MockDataLoader
import app.reporting.SchemaErrorReporter
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import com.elmerio.models.AppSetting
import com.elmerio.models.Currency
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.SchemaModel
import io.sentry.Sentry
import java.io.StringReader

/**
 * Loads and saves the schema and the data derived from it.
 *
 * Each part is read from its own key; when missing it falls back to the
 * stored schema, and then to an empty default.
 */
class SchemaStore(private val context: Context) {

    // ── Load methods ────────────────────────────────────────────────────

    fun loadSchema(): SchemaModel {
        // Only JsonSyntaxException is caught here; other failures reach the caller.
        return try {
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val json = pref.getString("schema_model", "") ?: ""
            val reader = JsonReader(StringReader(json))
            reader.isLenient = true
            (Gson().fromJson(reader, SchemaModel::class.java) as? SchemaModel)
                ?: MockDataLoader.loadMockSchema(context)
        } catch (e: JsonSyntaxException) {
            Sentry.withScope(SchemaErrorReporter(this))
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            pref.edit().remove("schema_model").apply()
            // saveSchema rewrites this key from the mock and also refreshes the per-part keys that
            // are non-null in it.
            MockDataLoader.loadMockSchema(context).also { saveSchema(it) }
        }
    }

    fun loadAppData(): AppData {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        val json = pref.getString("app_data", "") ?: ""
        val reader = JsonReader(StringReader(json))
        reader.isLenient = true
        // Gson returns null for an empty document, so a missing "app_data" key moves on to the
        // schema's field.
        val appData = (Gson().fromJson(reader, AppData::class.java) as? AppData)
            ?: loadSchema().appData
            ?: AppData()
        // Sorting and normalizing run on every load, whichever of the three sources supplied the
        // object.
        appData.tabBar?.sortScreen()
        AppDataNormalizer.normalize(appData)
        return appData
    }

    fun loadCurrencies(): ArrayList<Currency> {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        val gson = Gson()
        val items = TextUtils.split(pref.getString("currencies", ""), "\u201a\u2017\u201a")
        var result: ArrayList<Currency> = ArrayList(listOf(*items))
            .mapTo(ArrayList<Currency>()) { gson.fromJson(it, Currency::class.java) }
        // An empty stored list, including one where every currency was disabled at save time,
        // falls back to the schema's currencies.
        if (result.isEmpty()) {
            result = loadSchema().currencies ?: ArrayList()
        }
        return result
    }

    fun loadLanguages(): SchemaModel.Languages {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        val json = pref.getString("languages", "") ?: ""
        val reader = JsonReader(StringReader(json))
        reader.isLenient = true
        // Same fallback order as loadAppData, without the post-processing.
        return (Gson().fromJson(reader, SchemaModel.Languages::class.java) as? SchemaModel.Languages)
            ?: loadSchema().languages
            ?: SchemaModel.Languages()
    }

    fun loadAppSettings(): AppSetting {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        val json = pref.getString("app_settings", "") ?: ""
        val reader = JsonReader(StringReader(json))
        reader.isLenient = true
        return (Gson().fromJson(reader, AppSetting::class.java) as? AppSetting)
            ?: loadSchema().settings
            ?: AppSetting()
    }

    // ── Save methods ────────────────────────────────────────────────────

    /**
     * Saves the full SchemaModel under "schema_model" and each of its parts
     * under a separate key.
     */
    fun saveSchema(schemaModel: SchemaModel) {
        // 1) Save full SchemaModel (read by loadSchema())
        PreferenceManager.getDefaultSharedPreferences(context)
            .edit()
            .putString("schema_model", Gson().toJson(schemaModel))
            .apply()

        // 2) Save AppData separately (used by loadAppData())
        schemaModel.appData?.let { appData ->
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            // A part that is null leaves whatever was stored under its key before untouched.
            pref.edit().putString("app_data", Gson().toJson(appData)).apply()
        }

        // 3) Save Currencies separately (used by loadCurrencies()), without the disabled ones
        schemaModel.currencies?.let { currencies ->
            currencies.removeAll(DisabledCurrencyFilter.instance)
            // removeAll above changes the caller's list in place; since step 1 serialized first,
            // schema_model still holds the disabled currencies while this key does not.
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            val gson = Gson()
            // Each currency becomes its own JSON string, joined with the same delimiter
            // loadCurrencies splits on.
            pref.edit().putString(
                "currencies",
                currencies.map { gson.toJson(it) }.toTypedArray().joinToString("\u201a\u2017\u201a")
            ).apply()
        }

        // 4) Save Languages separately (used by loadLanguages())
        schemaModel.languages?.let { languages ->
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            pref.edit().putString("languages", Gson().toJson(languages)).apply()
        }

        // 5) Save Settings separately (used by loadAppSettings())
        schemaModel.settings?.let { settings ->
            val pref = PreferenceManager.getDefaultSharedPreferences(context)
            pref.edit().putString("app_settings", Gson().toJson(settings)).apply()
        }
    }
}
