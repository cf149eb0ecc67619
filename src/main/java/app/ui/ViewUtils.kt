package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.di.ImageScale
import utils.LayoutUtils

/** Layout and colour helpers of the list cells. */
object ViewUtils {

    /** Layout parameters of [width] and [height] with margins in density-independent pixels. */
    @JvmStatic
    fun createLayoutParams(width: ImageScale, height: ImageScale, start: Int, top: Int, end: Int, bottom: Int) =
        ViewGroup.MarginLayoutParams(width.size, height.size).apply {
            marginStart = LayoutUtils.dpToPx(start.toFloat())
            topMargin = LayoutUtils.dpToPx(top.toFloat())
            marginEnd = LayoutUtils.dpToPx(end.toFloat())
            bottomMargin = LayoutUtils.dpToPx(bottom.toFloat())
        }

    /** The colour [colorRes] in [view]'s theme. */
    @JvmStatic
    fun getColor(view: View, colorRes: Int): Int = ContextCompat.getColor(view.context, colorRes)
}
