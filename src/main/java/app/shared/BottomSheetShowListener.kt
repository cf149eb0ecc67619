/*
 * When a bottom sheet dialog is shown, this applies the cancel settings and sets the sheet's peek
 * height to the screen height, less 80 dp when nav-bar space is reserved. It expands the sheet
 * only when asked.
 */
package app.shared

import android.content.DialogInterface
import android.content.res.Resources
import android.view.View
import utils.LayoutUtils
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetShowListener(
    private val cancelable: Boolean,
    private val reserveNavBar: Boolean,
    private val expanded: Boolean,
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val d = dialogInterface as BottomSheetDialog
        d.setCancelable(cancelable)
        d.setCanceledOnTouchOutside(cancelable)
        d.findViewById<View>(R.id.design_bottom_sheet)
            ?.let { bottomSheet ->
                val navBarHeight = if (reserveNavBar) LayoutUtils.dpToPx(80f) else 0
                val behavior = BottomSheetBehavior.from(bottomSheet)

                // For example, a 2000 px screen with 210 px reserved gives a 1790 px peek height.
                behavior.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels - navBarHeight)
                if (expanded) {
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
    }
}
