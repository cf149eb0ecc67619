package app.di

import android.widget.TextView
import com.elmerio.models.appArchitecture.enums.FontTypeface

/** View helpers shared by the screens. */
object ViewExtensions {

    /** Sets [view]'s text in the store's font family, in the weight [fontTypeface]. */
    @JvmStatic
    fun setFont(view: TextView, fontTypeface: FontTypeface) {
        view.typeface = ViewStyles.getTypeface(view.context, fontTypeface = fontTypeface)
    }
}
