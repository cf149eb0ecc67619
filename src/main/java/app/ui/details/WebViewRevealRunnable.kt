/*
 * Applies the collapsed state to a product description: it reveals the branch's expand-related
 * views and sets the web view's layout height to the given pixel limit. The kind must match the
 * binding type passed in, otherwise the cast throws.
 */
package app.ui.details

import android.view.View
import app.databinding.DigitalProductDetailsViews
import app.databinding.ProductDetailsBinding
import app.databinding.ProfileDetailsBinding
import app.icons.IconFontType
import androidx.viewbinding.ViewBinding
import com.elmerio.views.ElmerioWebView

/** Shows the "show more" controls and shrinks the web view to the given height. */
class WebViewRevealRunnable(
    val target: ViewBinding,
    val webView: ElmerioWebView,
    val height: Float,
    val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val profile = target as ProfileDetailsBinding
                profile.iconText.apply {
                    setIconFontType(IconFontType.REMIX_ICONS)
                    visibility = View.VISIBLE
                }
                // divider is nullable on this binding, so a layout without it throws
                // NullPointerException here.
                profile.divider!!.visibility = View.VISIBLE

                webView.apply {
                    // toInt truncates, so a limit of 137.5 becomes 137 px.
                    layoutParams.height = height.toInt()
                    // Only kind 0 reloads the page, after which the view hidden by the listener is
                    // shown again.
                    reload()
                    visibility = View.VISIBLE
                }
            }
            1 -> {
                val details = target as ProductDetailsBinding
                details.specsLayout!!.visibility = View.VISIBLE
                details.shadowView.visibility = View.VISIBLE

                webView.layoutParams.height = height.toInt()
            }
            else -> {
                val digital = target as DigitalProductDetailsViews
                digital.detailsLayout!!.visibility = View.VISIBLE
                digital.shadowView.visibility = View.VISIBLE

                webView.layoutParams.height = height.toInt()
            }
        }
    }
}
