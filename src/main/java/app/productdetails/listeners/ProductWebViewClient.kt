/*
 * A WebViewClient whose behaviour is picked by an integer type, with an owner object that is cast
 * to a different class for each type. For type 0 the owner is an ElmerioWebView, and every
 * finished page gets a style element added through a javascript: URL. For type 2 the owner is a
 * MoreProductDetailsSheetFragment, and once a page has finished its nested scroll view stops
 * blocking its ancestors from intercepting touches. For type 1, navigations reported to
 * shouldOverrideUrlLoading are passed to ClipboardHelper.openUrl and are not loaded in the view.
 * For any other type, or any type not handled by a callback, the default WebViewClient behaviour
 * runs.
 */
package app.productdetails.listeners

import app.databinding.BranchListTypeToken
import app.di.ClipboardHelper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment
import com.elmerio.views.ElmerioWebView

internal class ProductWebViewClient : WebViewClient {
    /**
     * Read by both callbacks: 0 and 2 act in onPageFinished and 1 acts in
     * shouldOverrideUrlLoading, so for example type 1 still gets the default onPageFinished.
     */
    private val type: Int

    /**
     * Cast according to type when a callback fires, so an owner that does not match its type
     * throws ClassCastException at that moment and not at construction.
     */
    private val owner: Any

    constructor(owner: Any, type: Int) {
        this.type = type
        this.owner = owner
    }

    public override fun onPageFinished(view: WebView?, url: String?) {
        when (this.type) {
            // Runs a self-invoking script that appends a text/css node to document.head. The rules
            // set html and body to full height, hide the popups' close buttons, remove backdrop
            // padding and make the popup fill the viewport without a radius or shadow. The script
            // runs after every finished page, so each load gets its own copy.
            0 -> {
                (this.owner as ElmerioWebView).loadUrl("javascript:(function() { \n\n    var node = document.createElement('style');\n\n    node.type = 'text/css';\n    node.innerHTML = ' \n    \n    html, body {\n    height: 100%;\n    margin: 0;\n}\n\n[class^=\"styles__tabby-promo-wrapper\"] {\n    background: none;\n    padding: 0;\n}\n\n\n\n#TabbyDialogContainer.styles__body--f482e {\nbackground:#fff !important;\nborder-radius:0 !important;\n    padding: 32px !important;\n}\n\n.styles__backdrop--a2480 {\npadding: 0 !important;\n}\n\n[class^=\"styles__body\"] {\n    padding: 0;\n}\n\n[class^=\"styles__close\"] {\n    display: none !important;\n}\n\n.spotii-popup__content {\n    width: 100%;\n    padding: 0;\n    box-shadow: none;\n    border-radius: 0;\n}\n\n.spotii-popup__close {\n    display: none !important;\n}\n.spotii-popup {\n  position: fixed;\n  left: 0;\n  top: 0;\n  bottom: 0;\n  right: 0;\n  z-index: 99998\n}\n\n.spotii-popup__backdrop {\n  position: absolute;\n  left: 0;\n  top: 0;\n  bottom: 0;\n  right: 0;\n  background: rgba(0, 0, 0, .5)\n}\n\n.spotii-popup__wrap {\n  width: 100%;\n  max-width: 754px;\n  position: relative;\n  left: 0;\n  top: 0;\n  height: 100%;\n  transform: none;\n  border-radius: 0;\n  overflow-y: auto\n}\n\n.spotii-popup__content {\n  color: #333;\n  font-size: 16px;\n  text-align: center;\n  box-sizing: border-box;\n  background: #fff;\n  border-radius: 16px;\n  padding: 40px 32px 24px;\n  box-shadow: 0 4px 15px rgba(0, 0, 0, .15);\n  min-height: 100%;\n}\n\n.spotii-popup__close {\n  display: none !important;\n}\n\n.spotii-popup__logo {\n  width: 160px;\n  margin: 0 auto 16px\n}\n\n.spotii-popup__moto {\n  font-weight: 700;\n  font-size: 1.25em;\n  margin: 0 0 8px\n}\n\n.spotii-popup__moto b {\n  color: #ff4d4a\n}\n\n.spotii-popup__statement {\n  color: #666;\n  margin: 0 0 40px\n}\n\n.spotii-popup__row {\n  overflow: hidden;\n  text-align: center\n}\n\n.spotii-popup__col {\n  display: inline-block;\n  vertical-align: top;\n  width: 230px;\n  box-sizing: border-box;\n  padding-left: 12px;\n  padding-right: 12px;\n  margin-bottom: 40px\n}\n\n.spotii-popup__icon {\n  color: #ff4d4a;\n  display: inline-block;\n  vertical-align: middle;\n  padding: 20px;\n  background: #066;\n  background: rgba(255, 77, 74, .1);\n  border-radius: 50%;\n  margin-bottom: 16px\n}\n\n.spotii-popup__icon svg {\n  vertical-align: middle\n}\n\n.spotii-popup__point-title {\n  font-weight: 700;\n  font-size: 1em;\n  line-height: 1.375;\n  min-height: 2.75em;\n  margin: 0 0 8px\n}\n\n.spotii-popup__point-text {\n  color: #666;\n  line-height: 1.5;\n  font-size: .875em;\n  margin: 0\n}\n\n.spotii-popup__cta {\n  margin: 0 0 40px\n}\n\n.spotii-popup .spotii-popup__button, .spotii-popup .spotii-popup__button:active, .spotii-popup .spotii-popup__button:hover, .spotii-popup .spotii-popup__button:visited {\n  display: inline-block;\n  vertical-align: middle;\n  color: #fff;\n  font-weight: 700;\n  font-size: .875em;\n  text-align: center;\n  text-decoration: none;\n  padding: 12px 40px;\n  border-radius: 8px;\n  background: #fe6b5f;\n  cursor: pointer;\n  transition: color 180ms ease, background 180ms ease\n}\n\n.spotii-popup .spotii-popup__button:hover {\n  background: #ff4d4a\n}\n\n.spotii-popup__footer {\n  color: #999;\n  font-size: .75em;\n  margin: 32px 0 0\n}\n\n.spotii-popup__footer a {\n  color: #999\n}\n\n.spotii-animation-zoom-in {\n  opacity: 0;\n  transform: scale(.9);\n  transition: all .3s ease\n}\n\n.spotii-animation-zoom-in-enter {\n  opacity: 1;\n  transform: scale(1)\n}';\n\ndocument.head.appendChild(node);\n})()")
            }
            2 -> {
                // The binding is cast to a nullable type, so a missing binding, or a missing
                // nestedScrollView checked below, skips the step without error.
                val binding = (this.owner as MoreProductDetailsSheetFragment).binding as BranchListTypeToken?
                if (binding != null) {
                    val nestedScrollView = binding.nestedScrollView
                    if (nestedScrollView != null) {
                        // Passing false lets the parents of the scroll view intercept touch events
                        // again, so they can take gestures back once the page has loaded.
                        nestedScrollView.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            else -> super.onPageFinished(view, url)
        }
    }

    public override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        when (this.type) {
            1 -> {
                // Uses the web view's context; because toString is called on a nullable value, a
                // null request passes the text "null" as the URL.
                ClipboardHelper.openUrl(
                    (this.owner as ElmerioWebView).getContext(),
                    (request?.getUrl()).toString()
                )
                // Returning true marks the navigation as handled, so the WebView stays on its
                // current page.
                return true
            }

            else -> return super.shouldOverrideUrlLoading(view, request)
        }
    }
}
