/*
 * Logs a share event, then passes the product's URL and a translated "share" label to
 * ClipboardHelper.shareLink with the host binding's context.
 */
package app.product.actions

import android.view.View
import app.di.ClipboardHelper
import app.startup.ParcelHelper
import com.elmerio.models.ProductDetails
import com.elmerio.features.store.productDetails.ProductDetailsFragment

// Click callback that logs a share event and shares the product's link.
internal class ProductShareFromHostAction(
    private val host: ProductDetailsFragment,
    private val product: ProductDetails
) : (View) -> Unit {
    override fun invoke(view: View) {
        val tracker = host.analyticsEvents;
        tracker.logEvent2("share_product")
        // Logging comes first, so a product without a URL is still counted even though nothing is
        // shared.
        val urlGeneric: String = product.url ?: return
        val context = host.binding!!.root.context
        ClipboardHelper.shareLink(context, urlGeneric, ParcelHelper.translate(host.translations, "share"))
    }
}
