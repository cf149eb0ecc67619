package compat

import android.content.Context
import androidx.core.content.ContextCompat

/** The app's colour resources, in a context's theme. */
object ColorResolver {
    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun resolveColor(context: Context, colorRes: Int): Int = getColor(context, colorRes)
}
