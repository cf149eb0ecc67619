package app.services

import android.content.Context
import android.os.Bundle

import app.tracking.AdjustTracker
import app.tracking.AnalyticsTracker
import app.tracking.TrackedEvent

import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics
import com.elmerio.models.Product

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

/**
 * Sends shop events to Firebase, AppsFlyer and Adjust. Firebase is always called; AppsFlyer and
 * Adjust are each checked on their own, so one can be skipped while the others still log.
 */
class EcommerceTracker(val firebaseAnalytics: FirebaseAnalytics ,// Firebase Analytics
                       val adjustTracker: AnalyticsTracker
) {

    // Home: Click home component
    fun logHomeComponentClick(clickType: String) {
        // Create a bundle to hold the event parameters
        val bundle = Bundle()

        // Add parameters related to the click event
        bundle.putString("click_type", clickType)

        // Log the event to Firebase Analytics
        firebaseAnalytics.logEvent("click_home_component", bundle)
    }

    // Logging "display_category" event with source
    fun logDisplayCategory(categoryId: String, source: String) {
        // Create a bundle to hold the event parameters
        val bundle = Bundle()

        // Add parameters related to the display event
        bundle.putString("category_id", categoryId)
        bundle.putString("source", source)

        // Log the event to Firebase Analytics
        firebaseAnalytics.logEvent("display_category", bundle)
    }

    // Logging "sort_by" event for product sort type changes
    fun logProductSort(sortBy: String) {
        // Create a bundle to hold the event parameters
        val bundle = Bundle()

        // Create dynamic event name based on sortBy value
        val eventName = "sort_by_$sortBy"

        // Add parameters related to the sorting event
        bundle.putString("source", "منتجات التصنيف")

        // Log the event to Firebase Analytics
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    // Logging screen_view event
    fun logScreenView(className: String, screenName: String) {
        // Set up the Bundle to hold event parameters
        val bundle = Bundle()

        // Add any event parameters you want to pass
        bundle.putString("screen_name", screenName)
        bundle.putString("screen_class", className)

        // Log the event to Firebase Analytics
        firebaseAnalytics.logEvent("screen_view", bundle)
    }

    // Add to Cart Event
    fun logAddToCart(product: Product, context: Context) {
        // A field that is null on the product is left out of the bundle, not sent empty.
        val bundle = Bundle().apply {
            product.sku?.let { putString("item_id", it) }        // Item ID
            product.name?.let { putString("item_name", it) }      // Item Name
            product.regularPrice?.amount?.let { putDouble("price", it.toDouble()) }  // Item Price
            product.regularPrice?.currency?.let { putString("currency", it) } // Currency
        }

        // Firebase is logged first and unconditionally, before the AppsFlyer and Adjust checks.
        firebaseAnalytics.logEvent("add_to_cart", bundle)
        // Logging the "add_to_cart" event to AppsFlyer
        if (!AppsFlyerLib.getInstance().isStopped) {
            // Skipped while AppsFlyer is stopped. The price is cut to a whole number here, so
            // 19.99 is sent as 19, while Firebase gets 19.99. The content ID is put even when
            // product.id is null.
            AppsFlyerLib.getInstance().logEvent(
                context,
                AFInAppEventType.ADD_TO_CART,
                HashMap<String, Any?>().apply {
                    product.regularPrice?.amount?.let { put(AFInAppEventParameterName.PRICE, it.toDouble().toInt()) }
                    put(AFInAppEventParameterName.CONTENT_ID, product.id)
                    product.regularPrice?.currency?.let { put(AFInAppEventParameterName.CURRENCY, it) }
                }
            )
        }
        // Log the event to Adjust
        if(adjustTracker.isReady() ){
            // Every Adjust value is a string. A missing amount or currency becomes the text
            // "null", since Kotlin's toString on a null gives that.
            val eventParameters = mapOf(
                "price" to product?.regularPrice?.amount.toString(),
                "contentId" to product.id.toString(),
                "currency" to product.regularPrice?.currency.toString()
            )

            (adjustTracker as AdjustTracker).track(TrackedEvent.AddToCart, eventParameters)
        }
    }
    //log Add to WishList
    fun logAddToWishlist(product: Product, context: Context) {
        // Builds the same bundle as add to cart, so a missing field is again left out.
        val bundle = Bundle().apply {
            product.sku?.let { putString("item_id", it) }        // Item ID
            product.name?.let { putString("item_name", it) }      // Item Name
            // Item Price
            product.regularPrice?.amount?.let { putDouble("price", it.toDouble()) }  // Item Price
            product.regularPrice?.currency?.let { putString("currency", it) } // Currency
        }
        // Log the event to Firebase Analytics
        firebaseAnalytics.logEvent("add_to_wishlist", bundle)
        // Logging the "add_to_wishlist" event to AppsFlyer
        if (!AppsFlyerLib.getInstance().isStopped) {
            // Same rules as add to cart: a whole-number price, and the content ID even when null.
            AppsFlyerLib.getInstance().logEvent(
                context,
                "af_add_to_wishlist",
                HashMap<String, Any?>().apply {
                    product.regularPrice?.amount?.let { put(AFInAppEventParameterName.PRICE, it.toDouble().toInt()) }
                    put(AFInAppEventParameterName.CONTENT_ID, product.id)
                    product.regularPrice?.currency?.let { put(AFInAppEventParameterName.CURRENCY, it) }
                }
            )
        }
        // Log the event to Adjust
        if (adjustTracker.isReady()) {
            // As in add to cart, a missing amount or currency is sent as "null".
            val eventParameters = mapOf(
                "price" to product?.regularPrice?.amount.toString(),
                "contentId" to product.id.toString(),
                "currency" to product.regularPrice?.currency.toString()
            )

            (adjustTracker as AdjustTracker).track(TrackedEvent.AddToWishList, eventParameters)
        }
    }

    /**
     * Log a search event to AppsFlyer and Adjust.
     *
     * @param searchText The text used for the search
     * @param context Context required by AppsFlyer
     */
    fun logSearch(searchText: String, context: FragmentContextWrapper) {
        // Log the event to AppsFlyer
        if (!AppsFlyerLib.getInstance().isStopped) {
            // This context is a FragmentContextWrapper, so the search must be logged from a view
            // inside a fragment.
            AppsFlyerLib.getInstance().logEvent(
                context,
                "af_search",
                HashMap<String, Any>().apply {
                    put("af_search_string", searchText)
                }
            )
        }

        // Log the event to Adjust
        if (adjustTracker.isReady()) {
            // The Adjust key differs from the AppsFlyer key for the same text.
            val eventParameters = mapOf("SearchQuery" to searchText)
            (adjustTracker as AdjustTracker).track(TrackedEvent.Search, eventParameters)
        }
    }
    // Logging custom EVENT
    fun logEvent2(eventName: String) {// Create a bundle to hold the event parameters
        // Sends no parameters, and eventName must itself be a valid Firebase event name.
        val bundle = Bundle()

        // Log the event to Firebase Analytics
        firebaseAnalytics.logEvent(eventName, bundle)
    }

}
