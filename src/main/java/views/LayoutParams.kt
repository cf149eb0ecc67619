package views

import android.view.ViewGroup
import ui.LayoutSize

/** A row's layout parameters (its list's layout manager turns them into its own). */
fun create(width: LayoutSize, height: LayoutSize): ViewGroup.LayoutParams = ViewGroup.LayoutParams(width.value, height.value)
