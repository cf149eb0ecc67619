/*
 * When a bottom sheet dialog is shown, this sizes its sheet container to the screen height minus
 * an optional offset, then locks it expanded with dragging disabled.
 */
package app.shared

import android.content.DialogInterface
import android.content.res.Resources
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetHeightListener(
    private val cancelable: Boolean,
    private val heightOffset: Int,
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        val d = dialogInterface as BottomSheetDialog
        val bottomSheet =
            d.findViewById<FrameLayout>(R.id.design_bottom_sheet)

        d.setCancelable(cancelable)
        d.setCanceledOnTouchOutside(cancelable)
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet!!)

        val layoutParams = bottomSheet.layoutParams
        // The height comes from system-wide display metrics rather than the dialog's own context.
        val deviceHeight: Int = Resources.getSystem().displayMetrics.heightPixels
        layoutParams?.let {
            // For example, a 2400 px screen with an offset of 300 gives 2100 px, and an offset of
            // 0 keeps 2400 px.
            it.height =
                if (heightOffset != 0) {
                    deviceHeight - heightOffset
                } else {
                    deviceHeight
                }
        }
        // Setting the params again makes the view lay itself out at the new height.
        bottomSheet.layoutParams = layoutParams

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // With dragging off, the sheet cannot be swiped down, so only the cancel settings govern
        // dismissal.
        behavior.isDraggable = false
    }
}
