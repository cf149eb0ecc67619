/*
 * Once the bottom sheet dialog shows, sets the fragment's view again as its content, filling the
 * width and taking two thirds of the second value of ClipboardHelper.screenSize() as height.
 */
package app.productdetails.listeners

import android.content.DialogInterface
import android.view.ViewGroup
import app.di.ClipboardHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elmerio.features.store.productDetails.subControllers.Image3dBottomSheetFragment

class Image3dShowListener(private val fragment: Image3dBottomSheetFragment) :
    DialogInterface.OnShowListener {
    public override fun onShow(dialogI: DialogInterface?) {
        // For example, 2400 divided by 1.5 gives 1600, which is truncated to an Int below.
        val dialogHeight = ClipboardHelper.screenSize().second.toDouble() / 1.5
        val view = this.fragment.getView()
        if (view != null) {
            // With no view yet, or a dialog that is not a BottomSheetDialog, nothing changes;
            // width -1 is MATCH_PARENT.
            val bsDialog = dialogI as? BottomSheetDialog
            if (bsDialog != null) {
                bsDialog.setContentView(
                    view,
                    ViewGroup.LayoutParams(-1, dialogHeight.toInt())
                )
            }
        }
    }
}
