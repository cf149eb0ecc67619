package views

import com.google.android.flexbox.FlexboxLayoutManager
import app.di.ImageScale as LayoutSize

/** A row's layout parameters in a flexbox list (as the offer's discount steps are laid out). */
fun create(width: LayoutSize, height: LayoutSize): FlexboxLayoutManager.LayoutParams = FlexboxLayoutManager.LayoutParams(width.size, height.size)
