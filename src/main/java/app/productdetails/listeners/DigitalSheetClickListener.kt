/*
 * Routes clicks in a DigitalProductDetailsSheetFragment: type 0 dismisses the sheet, while any
 * other type runs the sheet's clickHandler and does nothing when that handler is null.
 */
package app.productdetails.listeners

import android.view.View
import com.elmerio.features.store.productDetails.subControllers.DigitalProductDetailsSheetFragment

class DigitalSheetClickListener(
    private val subController: DigitalProductDetailsSheetFragment,
    private val type: Int
) : View.OnClickListener {
    public override fun onClick(view: View?) {
        when (this.type) {
            0 -> this.subController.dismiss()
            else -> {
                val onClickAction = this.subController.clickHandler
                if (onClickAction != null) {
                    onClickAction.invoke()
                }
            }
        }
    }
}
