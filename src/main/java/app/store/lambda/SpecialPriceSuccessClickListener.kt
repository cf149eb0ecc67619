package app.store.lambda

import android.view.View
import com.elmerio.features.store.cart.subControllers.SpecialPriceSuccessSheetFragment

/**
 * Click listener for the special price success sheet: kind 0 runs the sheet's action
 * callback, any other kind runs its close callback and dismisses the sheet.
 */
class SpecialPriceSuccessClickListener(
    @JvmField val fragment: SpecialPriceSuccessSheetFragment,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 0) {
            fragment.onActionClick?.invoke()
        } else {
            fragment.onCloseClick?.invoke()
            fragment.dismiss()
        }
    }
}
