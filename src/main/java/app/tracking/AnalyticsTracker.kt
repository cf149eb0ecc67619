package app.tracking

/**
 * An analytics SDK's tracker as the app's event tracker ([app.services.EcommerceTracker]) sees it: it sends
 * events only once its SDK is set up ([isReady]). [type] tells the merged uses of the class apart.
 */
open class AnalyticsTracker(@JvmField val type: Int = 0) {

    /** Whether the SDK behind this tracker can take events; a tracker with no SDK never can. */
    open fun isReady(): Boolean = false

    companion object {
        @JvmField
        val instance = AnalyticsTracker()
    }
}
