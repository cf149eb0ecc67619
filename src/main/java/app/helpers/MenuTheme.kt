package app.helpers

import android.text.TextUtils
import android.view.View
import java.util.Locale

/** Whether the app's language (the default locale it sets) is written right to left. */
fun isRtl(): Boolean = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
