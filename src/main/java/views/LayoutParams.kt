package views

import com.google.android.flexbox.FlexboxLayoutManager
import app.di.ImageScale

/** A row's layout parameters in a flexbox list (as the offer's discount steps are laid out). */
fun create(width: ImageScale, height: ImageScale): FlexboxLayoutManager.LayoutParams = FlexboxLayoutManager.LayoutParams(width.size, height.size)
