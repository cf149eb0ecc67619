/*
 * Sends tracked events to Adjust: each event is mapped to a token through eventNames, and its
 * string parameters become revenue, an order id or callback parameters.
 */
package app.tracking

import android.content.Context

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

/**
 * Tracks events with Adjust.
 */
class AdjustTracker(val context: Context) : AnalyticsTracker() {
    var eventNames: Map<TrackedEvent, String>? = null

    override fun isReady(): Boolean {
        return Adjust.isEnabled() && Adjust.getDefaultInstance() != null
    }

    fun track(event: TrackedEvent, params: Map<String, String>) {
        // A null map or an unmapped event yields an empty token.
        val eventToken = eventNames?.get(event).orEmpty()
        val adjustEvent = AdjustEvent(eventToken)
        var currency = params["currency"] ?: "SAR"
        params.forEach {
            when (it.key) {
                "currency" -> {
                    currency = it.value
                }
                "contentId" -> {
                    // Only purchase completions set an order id; other events drop contentId.
                    if (event == TrackedEvent.PurchaseComplete) {
                        adjustEvent.setOrderId(it.value)
                    }
                }
                "revenue" -> {
                    // Non-numeric revenue, such as "12,5", is sent as 0.0.
                    adjustEvent.setRevenue(it.value.toDoubleOrNull() ?: 0.0, currency)
                }
                else -> {
                    adjustEvent.addCallbackParameter(it.key, it.value)
                }
            }
        }

        Adjust.trackEvent(adjustEvent)
    }
}
