/*
 * Handles custom-view events for a MoreProductDetailsSheetFragment. With type 0, a non-null view
 * is shown in a new CustomViewFromWebViewSheetFragment, and a null view dismisses the current one.
 * Any other type passes the view, null included, to customViewCallback when that is set.
 */
package app.productdetails.listeners

import android.view.View
import com.elmerio.features.store.productDetails.subControllers.CustomViewFromWebViewSheetFragment
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment
import kotlin.jvm.functions.Function1

class MoreDetailsCallback(
    private val subController: MoreProductDetailsSheetFragment,
    private val type: Int
) : Function1<Any?, Unit> {
    public override fun invoke(`object`: Any?) {
        when (this.type) {
            0 -> {
                if (`object` as View? != null) {
                    // Only one sheet is kept in customViewSheet: an existing one is dismissed and
                    // replaced, so views never stack sheets.
                    if (this.subController.customViewSheet == null) {
                        this.subController.customViewSheet =
                            CustomViewFromWebViewSheetFragment(`object` as View)
                    } else {
                        this.subController.customViewSheet?.dismiss()
                        this.subController.customViewSheet = null
                        this.subController.customViewSheet =
                            CustomViewFromWebViewSheetFragment(`object` as View)
                    }
                    val subCon = this.subController.customViewSheet
                    if (subCon != null) {
                        // Shown through the fragment's child fragment manager under a fixed tag.
                        subCon.show(
                            this.subController.getChildFragmentManager(),
                            "CustomViewFromWebViewSheetFragment"
                        )
                    }
                } else {
                    // The reference stays in customViewSheet, so the next view dismisses it again
                    // before replacing it.
                    this.subController.customViewSheet?.dismiss()
                }
            }

            else -> {
                val view = `object` as View?
                val customViewCallback = this.subController.customViewCallback
                if (customViewCallback != null) {
                    customViewCallback.invoke(view)
                }
            }
        }
    }
}
