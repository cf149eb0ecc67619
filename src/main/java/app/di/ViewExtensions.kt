package app.di

import android.view.View
import android.widget.TextView
import com.elmerio.models.appArchitecture.enums.FontTypeface

/** View helpers shared by the screens. */
object ViewExtensions {

    /** Sets [view]'s text in the store's font family, in the weight [fontTypeface]. */
    @JvmStatic
    fun setFont(view: TextView, fontTypeface: FontTypeface) {
        view.typeface = ViewStyles.getTypeface(view.context, fontTypeface = fontTypeface)
    }

    /** Runs [action] on each tap of [view]. */
    @JvmStatic
    fun onClick(view: View, action: (View) -> Unit) = view.setOnClickListener(action)

    /** The icon font's glyph of code point [icon]. */
    @JvmStatic
    fun iconToText(icon: Int): String = ClipboardHelper.iconFor(icon)
}
