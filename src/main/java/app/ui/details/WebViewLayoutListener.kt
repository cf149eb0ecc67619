/*
 * Watches layout changes of a product description web view and may cap its height. When the
 * rendered height passes a per-screen limit and the settings enable showMoreDetail, it posts a
 * WebViewRevealRunnable that shows the expand controls and caps the height. The kind decides which
 * owner and binding types the Any parameters are cast to. The same kind is passed on to the
 * runnable, so both sides agree on the binding type. Nothing happens while contentHeight is still
 * 0.
 */
package app.ui.details

import android.view.View
import app.databinding.DigitalProductDetailsViews
import app.databinding.ProductDetailsBinding
import app.databinding.ProfileDetailsBinding
import utils.LayoutUtils
import androidx.viewbinding.ViewBinding
import app.di.DimensionUnit
import com.elmerio.features.store.productDetails.ProductDetailsFragment as ProductDetailsFragment2
import com.elmerio.features.store.productDetails.subControllers.DigitalProductDetailsSheetFragment
import com.elmerio.views.ElmerioWebView

/**
 * Limits the description web view to a fixed height once its content is laid out,
 * when the store's product settings enable "show more details".
 */
class WebViewLayoutListener(
    val webView: ElmerioWebView,
    val owner: Any,
    val target: ViewBinding,
    val kind: Int,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        when (kind) {
            0 -> {
                val fragment = owner as ProductDetailsFragment2
                val profile = target as ProfileDetailsBinding
                val webContentHeight = webView.contentHeight
                // The limit is 50 dp here and 100 dp for the other kinds. For example, if this
                // converts to 100 px, a 300 px tall view qualifies but a 90 px one does not.
                val maxAllowedHeight = LayoutUtils.toPixels(50f, DimensionUnit.DP)

                if (webContentHeight != 0 && webView.height > maxAllowedHeight) {
                    if (fragment.appSettings.products?.showMoreDetail == true) {
                        // Only this kind hides the view before posting. The runnable makes it
                        // visible again after shrinking and reloading it.
                        webView.visibility = View.GONE
                        webView.post(WebViewRevealRunnable(profile, webView, maxAllowedHeight, 0))
                    }
                }
            }
            1 -> {
                val screen = owner as ProductDetailsScreen
                val details = target as ProductDetailsBinding
                val webContentHeight = webView.contentHeight
                val maxAllowedHeight = LayoutUtils.toPixels(100f, DimensionUnit.DP)

                // A height exactly equal to the limit does not trigger the change.
                if (webContentHeight != 0 && webView.height > maxAllowedHeight) {
                    if (screen.appSettings.products?.showMoreDetail == true) {
                        webView.post(WebViewRevealRunnable(details, webView, maxAllowedHeight, 1))
                    }
                }
            }
            else -> {
                val sheet = owner as DigitalProductDetailsSheetFragment
                val digital = target as DigitalProductDetailsViews
                val webContentHeight = webView.contentHeight
                val maxAllowedHeight = LayoutUtils.toPixels(100f, DimensionUnit.DP)

                if (webContentHeight != 0 && webView.height > maxAllowedHeight) {
                    if (sheet.appSetting.products?.showMoreDetail == true) {
                        webView.post(WebViewRevealRunnable(digital, webView, maxAllowedHeight, 2))
                    }
                }
            }
        }
    }
}
