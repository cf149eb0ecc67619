/*
 * Turns AppsFlyer deep-link callbacks into in-app navigation. On a found link it reads the
 * "product" value, or "category" when product is null, drops the first character and parses the
 * rest as an id. It then posts a DeepLinking object under the "deep_linking" fragment result key;
 * other statuses are only logged.
 */
package app.deeplink

import androidx.core.os.bundleOf
import android.util.Log
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.models.DeepLinking

class DeepLinkHandler(val activity: MainActivity) : DeepLinkListener {
    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        when (deepLinkResult.status) {
            DeepLinkResult.Status.FOUND -> {
                val deepLinkObj = deepLinkResult.deepLink
                    // Only a null product value falls back to category, so an empty product string
                    // gives an empty slug and nothing is posted.
                    val productSlug = deepLinkObj.getStringValue("product") ?: deepLinkObj.getStringValue("category") ?: ""
                    val isProduct = !deepLinkObj.getStringValue("product").isNullOrEmpty()
                    if (productSlug.isNotEmpty()) {
                        // The id follows the first character of the value
                        val productIdString = productSlug.substring(1)
                        // For "p123" the id is 123; for "p12x" parsing fails and the whole slug
                        // becomes categoryUrl with the same type.
                        val productId = productIdString.toLongOrNull()
                        val deepLink = productId?.let {
                            DeepLinking(
                                if (isProduct) DeepLinking.DeepLinkType.ProductDetails else DeepLinking.DeepLinkType.Category,
                                it
                            )
                        } ?: DeepLinking(
                            if (isProduct) DeepLinking.DeepLinkType.ProductDetails else DeepLinking.DeepLinkType.Category,
                            categoryUrl = productSlug
                        )
                        // Listeners for the "deep_linking" key on this manager receive the bundle.
                        activity.supportFragmentManager.setFragmentResult(
                            "deep_linking", bundleOf(
                                "deep_linking" to deepLink
                            )
                        )
                    }
            }
            DeepLinkResult.Status.NOT_FOUND -> {
                Log.d("AppsFlyerLog", "Deep link not found")
            }
            DeepLinkResult.Status.ERROR -> {
                Log.d("AppsFlyerLog", "There was an error getting Deep Link data: ${deepLinkResult.error}")
            }

            else -> {}
        }
    }
}
