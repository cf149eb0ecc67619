package utils

import android.view.View
import app.di.AppDataNormalizer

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
}
