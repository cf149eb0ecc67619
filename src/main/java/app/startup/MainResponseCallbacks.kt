/*
 * Routes each startup response to one handler, picked by the index fixed at construction, so a
 * single callback type serves several requests. The handler casts the untyped payload to the model
 * its request returns. It then either stores the payload through the view model's shared stores or
 * default preferences, or sends an event. A payload that does not match its index fails at the
 * cast.
 */
package app.startup

import android.text.TextUtils
import androidx.preference.PreferenceManager
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.elmerio.features.mainActivity.MainViewModel
import com.elmerio.models.AppVersion
import com.elmerio.models.BaseModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyPoints
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import app.prefs.AdsCache

class MainResponseCallbacks(
    private val viewModel: MainViewModel,
    private val index: Int
) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        // Every index outside 0 to 5, negatives included, falls through to the JsonElement
        // handler.
        when (index) {
            0 -> invoke0(data as BaseModel)
            1 -> invoke1(data as ResponseListModel<*>)
            2 -> invoke2(data as LanguageWords)
            3 -> invoke3(data as ResponseListModel<*>)
            4 -> invoke4(data as ResponseModel<LoyaltyPoints>)
            5 -> invoke5(data as ResponseModel<*>)
            else -> invoke6(data as JsonElement)
        }
    }

    private fun invoke0(data: BaseModel) {
        viewModel.sendEvent(UpdateProfile(false))
    }

    private fun invoke1(data: ResponseListModel<*>) {
        data.data?.let {
            val ads: AdsCache = viewModel.adsCache
            val context = ads.context
            val prefs = PreferenceManager.getDefaultSharedPreferences(context)
            val gson = Gson()
            // Each ad is turned into JSON and joined with a fixed separator into one string. A
            // null list writes nothing and keeps the earlier value.
            prefs.edit()
                .putString("app_ads", TextUtils.join("‚‗‚", it.map { ad -> gson.toJson(ad) }.toTypedArray()))
                .apply()
        }
    }

    private fun invoke2(data: LanguageWords) {
        viewModel.languageWordsShared.save(data)
    }

    private fun invoke3(data: ResponseListModel<*>) {
        // Only the first entry is read. A null or empty list, or a null minimum, sends no event.
        val minimum = (data.data?.firstOrNull() as AppVersion?)?.minimum
        if (minimum != null) {
            viewModel.sendEvent(UpdateRequired(compareVersions("5.0.12", minimum) < 0))
        }
    }

    /**
     * Compares part by part and counts a missing part as 0. For "5.0.12" against "5.1", index 1
     * gives 0 against 1, so the result is -1 and an update is required.
     */
    private fun compareVersions(a: String, b: String): Int {
        val x = a.split(".").map { it.toInt() }
        val y = b.split(".").map { it.toInt() }
        for (i in 0 until maxOf(x.size, y.size)) {
            val d = x.getOrElse(i) { 0 }.compareTo(y.getOrElse(i) { 0 })
            if (d != 0) return d
        }
        return 0
    }

    private fun invoke4(data: ResponseModel<LoyaltyPoints>) {
        if (data.data != null) {
            // Stamps the save time and the current user's id, which may be null, before saving.
            data.data!!.updatedDate = System.currentTimeMillis()
            val model = viewModel
            data.data!!.userId = model.userShared.getUser()?.id
            viewModel.userShared.saveLoyaltyPoints(data.data!!)
        }
    }

    private fun invoke5(data: ResponseModel<*>) {
        viewModel.paymentMethodsShared.savePaymentMethods(data)
    }

    private fun invoke6(data: JsonElement) {
        val context = viewModel.userShared.context
        // Sets the flag whatever the payload holds.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("onesignal_sent", true).apply()
    }
}
