package utils

import android.view.View

/** Helpers for the app's views and layouts. */
object LayoutUtils {

    /** [changeVisibility]'s flag: the change fades in or out. */
    const val FADE = 1

    /** [changeVisibility]'s flag: a hidden view is gone (takes no room) rather than invisible. */
    const val GONE = 2

    /** Shows or hides [view] ([visible]) as [flags] ([FADE], [GONE]) say. */
    @JvmStatic
    fun changeVisibility(flags: Int, view: View, visible: Boolean) {
        val hidden = if (flags and GONE != 0) View.GONE else View.INVISIBLE
        view.animate().cancel()
        if (flags and FADE == 0) {
            view.alpha = 1f
            view.visibility = if (visible) View.VISIBLE else hidden
        } else if (visible) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f)
        } else {
            view.animate().alpha(0f).withEndAction { view.visibility = hidden; view.alpha = 1f }
        }
    }
}
