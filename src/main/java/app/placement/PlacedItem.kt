package app.placement

import androidx.compose.ui.layout.Placeable

/** A measured child and where it goes: [place] puts [placeable] at ([x], [y]), mirrored in right-to-left layouts. */
class PlacedItem(val placeable: Placeable, val x: Int, val y: Int) {
    fun place(scope: Placeable.PlacementScope) = with(scope) { placeable.placeRelative(x, y) }
}
