package preferences

import android.content.Context
import android.preference.PreferenceManager

/** The name of the app's default preferences (where the chosen currency's symbol is kept). */
@Suppress("DEPRECATION")
fun Context.getPreferencesName(): String = PreferenceManager.getDefaultSharedPreferencesName(this)
