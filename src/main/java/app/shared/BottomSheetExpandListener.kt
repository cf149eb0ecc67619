/*
 * When a bottom sheet dialog is shown, this applies the cancelable flag to both back-press and
 * outside-touch dismissal and opens the sheet fully expanded.
 */
package app.shared

import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetExpandListener(
    private val cancelable: Boolean,
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val d = dialogInterface as BottomSheetDialog
        d.setCancelable(cancelable)
        d.setCanceledOnTouchOutside(cancelable)
        val bottomSheet: View? =
            d.findViewById(R.id.design_bottom_sheet)
        // If the dialog has no standard sheet container, only the cancel settings take effect.
        if (bottomSheet == null) return

        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
