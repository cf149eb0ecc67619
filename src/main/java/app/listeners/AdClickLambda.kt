/*
 * Handles a click on an ad view by reporting it to analytics and then passing the ad model to the
 * view's click callback. The ad's type name is sent to Firebase Analytics as a "click_ad" event,
 * along with a source label chosen from the current page. It is also sent to AppsFlyer unless that
 * SDK is stopped, and to the Adjust tracker when it reports ready.
 */
package app.listeners

import android.os.Bundle
import android.view.View
import app.tracking.AdjustTracker
import app.tracking.TrackedEvent
import com.appsflyer.AppsFlyerLib
import com.elmerio.features.hostStoreFragment.views.AppAdsView
import com.elmerio.models.AdModel

class AdClickLambda(
    private val adModel: AdModel,
    private val adsView: AppAdsView
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // With a null ad type all three analytics reports are skipped, but the onAdClick callback
        // below still runs.
        var typeStr = adModel.type?.name
        if (typeStr != null) {
            val analyticsEvents = adsView.analyticsEvents
            val currentPage = adModel.currentPage
            val context = adsView.context
            val bundle = android.os.Bundle().apply {
                putString("click_type", typeStr)
                // Any page other than these four adds no "source" key, so the event carries only
                // "click_type".
                when(currentPage) {
                    "home" -> putString("source", "الرئيسية")
                    "category" -> putString("source", "التصنيفات")
                    "cart" -> putString("source", "السلة")
                    "product" -> putString("source", "تفاصيل الطلب")
                }
            }
            analyticsEvents.firebaseAnalytics.logEvent("click_ad", bundle)
            if (!AppsFlyerLib.getInstance().isStopped) {
                val map = HashMap<String, Any>()
                map["af_adrev_ad_type"] = typeStr
                AppsFlyerLib.getInstance().logEvent(context, "af_ad_click", map)
            }
            val tracker = analyticsEvents.adjustTracker
            if (tracker.isReady()) {
                val params = mapOf("ad-Clicked" to typeStr)
                (tracker as AdjustTracker).track(TrackedEvent.AdClicked, params)
            }
        }
        // Runs on every click, after whatever logging applied, and receives the same model that
        // was logged.
        adsView.onAdClick?.invoke(adModel)
    }
}
