package localization

import android.content.Context
import androidx.preference.PreferenceManager
import com.elmerio.models.LanguageWords
import com.elmerio.models.StoreCategory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The store's translations (the language's words) kept in the app's preferences: saved when the platform sends
 * them, read by the screens and lists. [type] tells the merged uses of the class apart (3 as the categories'
 * preferences, 4 as the language words' preferences); both read and write the same words.
 */
class CategoryListObserver(private val context: Context, @JvmField val type: Int) {

    /** Saves the language's words. */
    fun save(words: LanguageWords) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(LANGUAGE_WORDS, Gson().toJson(words)).apply()
    }

    /** The saved words, or the default words before any were saved. */
    fun loadLanguageWords(): LanguageWords {
        val json = PreferenceManager.getDefaultSharedPreferences(context).getString(LANGUAGE_WORDS, null)
        return json?.let { Gson().fromJson(it, LanguageWords::class.java) } ?: LanguageWords()
    }

    /** Keeps the store's categories (the home page's categories request), as the categories' preferences. */
    fun update(categories: List<*>) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString(CATEGORIES, Gson().toJson(categories)).apply()
    }

    /** The categories kept by [update]. */
    fun getItems(): ArrayList<StoreCategory> {
        val json = PreferenceManager.getDefaultSharedPreferences(context).getString(CATEGORIES, null) ?: return arrayListOf()
        return Gson().fromJson(json, object : TypeToken<ArrayList<StoreCategory>>() {}.type)
    }

    private companion object {
        const val LANGUAGE_WORDS = "language_words"
        const val CATEGORIES = "categories"
    }
}
