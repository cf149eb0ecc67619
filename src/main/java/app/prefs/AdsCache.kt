/*
 * Reads ads saved under "app_ads" as JSON objects joined by a delimiter.
 */
package app.prefs

import android.content.Context
import android.text.TextUtils
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.elmerio.models.AdModel

class AdsCache(val context: Context) {

    /** Load saved ads from SharedPreferences (delimited with "‚‗‚") */
    fun loadAds(): ArrayList<AdModel> {
        val pref = PreferenceManager.getDefaultSharedPreferences(context)
        val gson = Gson()
        // A missing key gives "", which TextUtils.split turns into no items, so the list is empty.
        val items = TextUtils.split(pref.getString("app_ads", ""), "\u201a\u2017\u201a")
        return ArrayList(listOf(*items))
            .mapTo(ArrayList<AdModel>()) { gson.fromJson(it, AdModel::class.java) }
    }
}
