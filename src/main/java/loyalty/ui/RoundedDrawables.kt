package loyalty.ui

import android.graphics.drawable.GradientDrawable
import app.di.ViewStyles

/** [ViewStyles.createRoundedDrawable] as the loyalty holders name its parameters. */
fun ViewStyles.createRoundedDrawable(bgColor: Int, borderWidth: Int = 0, borderColor: Int = 0, radius: Float = 0f): GradientDrawable =
    createRoundedDrawable(strokeWidth = borderWidth, strokeColor = borderColor, cornerRadius = radius, fillColor = bgColor)
