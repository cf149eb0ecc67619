package app.decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space around each item of a list, in pixels: [spacing] at its start, [end], [top] and [bottom]. */
class SpacingItemDecoration(
    val spacing: Int = 0,
    val end: Int = 0,
    val top: Int = 0,
    val bottom: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        outRect.set(if (rtl) end else spacing, top, if (rtl) spacing else end, bottom)
    }
}
