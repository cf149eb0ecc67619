/*
 * Logs a "share_product" analytics event, then shares the product's URL using the translated
 * "share" label.
 */
package app.product.actions

import android.view.View
import app.di.ClipboardHelper
import app.startup.ParcelHelper
import com.elmerio.models.ProductDetails
import com.elmerio.features.store.productDetails.ProductDetailsFragment as ProductDetailsFragment2

// Click callback that logs a share event and shares the product's link.
internal class ProductShareAction(
    private val fragment: ProductDetailsFragment2,
    private val product: ProductDetails
) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.analyticsEvents.logEvent2("share_product")
        // The event is logged even when the product has no url, in which case nothing is shared.
        val urlGeneric: String = product.url ?: return
        // The non-null assertion throws if the fragment's binding has been cleared.
        val context = fragment.binding!!.root.context
        ClipboardHelper.shareLink(context, urlGeneric, ParcelHelper.translate(fragment.translations, "share"))
    }
}
