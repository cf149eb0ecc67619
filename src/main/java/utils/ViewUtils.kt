package utils

import android.view.View
import app.di.DimensionUnit
import com.google.android.material.tabs.TabLayout

/** This many density-independent pixels, in whole pixels. */
val Float.dpToPx: Int get() = LayoutUtils.dpToPx(this)

/** The colour [colorRes] in this view's theme. */
fun View.getColor(colorRes: Int): Int = LayoutUtils.getColor(this, colorRes)

/** [value] in [unit], in pixels. */
fun getDimension(value: Float, unit: DimensionUnit): Float = LayoutUtils.toPx(value, unit)

/** The store's theme colour. */
val themeColor: Int get() = LayoutUtils.themeColor()

/** Scrolls the tabs by [x] pixels once they are laid out. */
fun TabLayout.postTabScroll(x: Int) {
    post { scrollBy(x, 0) }
}
