package app.parcel2

import android.content.res.ColorStateList
import android.widget.TextView

/** Tints a text link. */
object TintUtils {

    /** Draws [view]'s text in [tint]. */
    @JvmStatic
    fun setTint(view: TextView, tint: ColorStateList) = view.setTextColor(tint)
}
