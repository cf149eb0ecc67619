package views

import androidx.recyclerview.widget.RecyclerView
import ui.LayoutSize

/** A list row's layout parameters. */
fun create(width: LayoutSize, height: LayoutSize): RecyclerView.LayoutParams = RecyclerView.LayoutParams(width.value, height.value)
