package views

import com.google.android.flexbox.FlexboxLayoutManager
import ui.LayoutSize

/** A row's layout parameters in a flexbox list (as the offer's discount steps are laid out). */
fun create(width: LayoutSize, height: LayoutSize): FlexboxLayoutManager.LayoutParams = FlexboxLayoutManager.LayoutParams(width.value, height.value)
