package app.product.actions

import android.view.View
import app.di.ClipboardHelper
import app.startup.ParcelHelper
import com.elmerio.models.ProductDetails

// Click callback that logs a share event and shares the product's link.
internal class ProductShareFromHostAction(
    private val host: ProductDetailsPresenter,
    private val product: ProductDetails
) : (View) -> Unit {
    override fun invoke(view: View) {
        val tracker = host.tracker;
        tracker?.logEvent("share_product")
        val urlGeneric: String = product.url ?: return
        val context = host.binding.root.context
        ClipboardHelper.shareLink(context, urlGeneric, (ParcelHelper.getValue(host.source, "share") as String))
    }
}
