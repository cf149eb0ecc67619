package utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.di.AppDataNormalizer
import app.di.DimensionUnit
import app.di.ImageScale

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

    /** The store's colour ([AppDataNormalizer.themeColor]), as the schema last loaded gives it. */
    @JvmStatic
    fun getThemeColor(): Int = AppDataNormalizer.themeColor

    /** The colour of the store's primary actions. */
    @JvmStatic
    fun getPrimaryColor(): Int = AppDataNormalizer.primaryColor

    /** The background of the store's buttons. */
    @JvmStatic
    fun getButtonColor(): Int = AppDataNormalizer.primaryColor

    /** The colour a styled view takes when nothing else gives one. */
    @JvmStatic
    fun getDefaultColor(): Int = AppDataNormalizer.defaultColor

    /** The background of the store's bars and panels. */
    @JvmStatic
    fun getBackgroundColor(): Int = AppDataNormalizer.backgroundColor

    /** The border colour of outlined views (the store's colour). */
    @JvmStatic
    fun getStrokeColor(): Int = AppDataNormalizer.themeColor

    /** The border colour of outlined icons and cards, as the bindings pass it (the store's colour). */
    @JvmStatic
    fun getStrokeWidth(): Int = AppDataNormalizer.themeColor

    /** The border colour of outlined icons that take no other. */
    @JvmStatic
    fun getDefaultStroke(): Int = AppDataNormalizer.defaultColor

    /** The border colour of a bordered corner label (the store's colour). */
    @JvmStatic
    fun getCornerPosition(): Int = AppDataNormalizer.themeColor

    /** [value] in [unit], in pixels of this device's screen. */
    @JvmStatic
    fun toPx(value: Float, unit: DimensionUnit): Float =
        TypedValue.applyDimension(unit.unit, value, Resources.getSystem().displayMetrics)

    /** [value] in [unit], in pixels of this device's screen. */
    @JvmStatic
    fun toPixels(value: Float, unit: DimensionUnit): Float = toPx(value, unit)

    /** The colour of the store's primary actions. */
    @JvmStatic
    fun primaryColor(): Int = getPrimaryColor()

    /** Pads [view] by [start], [top], [end] and [bottom] pixels. */
    @JvmStatic
    fun applyPadding(view: View, start: Int, top: Int, end: Int, bottom: Int) =
        view.setPaddingRelative(start, top, end, bottom)

    /** Draws [view]'s text in [tint]. */
    @JvmStatic
    fun setTint(view: android.widget.TextView, tint: android.content.res.ColorStateList) = app.parcel2.TintUtils.setTint(view, tint)

    /** [value] density-independent pixels, in whole pixels. */
    @JvmStatic
    fun dpToPx(value: Float): Int = toPx(value, DimensionUnit.DP).toInt()

    /** The colour [colorRes] in [view]'s theme. */
    @JvmStatic
    fun getColor(view: View, colorRes: Int): Int = ContextCompat.getColor(view.context, colorRes)

    /** Layout parameters of [width] and [height], with the margins given in density-independent pixels. */
    @JvmStatic
    fun createLayoutParams(
        width: ImageScale = ImageScale.WRAP,
        height: ImageScale = ImageScale.WRAP,
        startPadding: Int = 0,
        topPadding: Int = 0,
        bottomPadding: Int = 0
    ): ViewGroup.MarginLayoutParams = ViewGroup.MarginLayoutParams(width.size, height.size).apply {
        marginStart = startPadding
        topMargin = topPadding
        bottomMargin = bottomPadding
    }

    /** A [LinearLayout]'s parameters of [width] and [height]. */
    @JvmStatic
    fun createLinearLayoutParams(width: ImageScale, height: ImageScale): LinearLayout.LayoutParams =
        LinearLayout.LayoutParams(width.size, height.size)

    /** Plain layout parameters of [width] and [height]. */
    @JvmStatic
    fun layoutParams(width: ImageScale, height: ImageScale): ViewGroup.LayoutParams =
        ViewGroup.LayoutParams(width.size, height.size)

    /** The store's theme colour. */
    @JvmStatic
    fun themeColor(): Int = getThemeColor()

    /** This many density-independent pixels, in whole pixels. */
    fun Float.toPx(): Int = dpToPx(this)

    /** This many [unit]s, in pixels. */
    fun Float.toDimension(unit: DimensionUnit): Float = toPx(this, unit)

    /** The activity [context] belongs to (through its wrappers), if any. */
    @JvmStatic
    fun findActivity(context: Context): Activity? = context.findActivity()

    /** Shows the page's [html] in [webView], right to left when the language is ([rtl]). */
    @JvmStatic
    fun loadHtml(webView: android.webkit.WebView, html: String, rtl: Boolean?) =
        webView.loadDataWithBaseURL(null, "<html dir=\"${if (rtl == true) "rtl" else "ltr"}\"><body>$html</body></html>", "text/html", "utf-8", null)

    /** Moves [layout] to its state [stateId]. */
    @JvmStatic
    fun transitionTo(layout: androidx.constraintlayout.motion.widget.MotionLayout, stateId: Int) = layout.transitionToState(stateId)
}

/** The activity this context belongs to (through its wrappers), if any. */
fun Context.findActivity(): Activity? = this as? Activity ?: (this as? ContextWrapper)?.baseContext?.findActivity()
