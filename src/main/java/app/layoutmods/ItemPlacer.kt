package app.layoutmods

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.LayoutDirection

/** A row's or column's children as measured: each child's placeable and where it starts along the main axis. */
class MeasuredItem(val placeables: List<Placeable>, val mainAxisPositions: IntArray)

/**
 * Places a row's ([isHorizontal]) or column's measured children: each at its main-axis position and
 * [crossAxisOffset] across; a row's positions run from the start edge of [layoutDirection].
 */
class ItemPlacer(val isHorizontal: Boolean) {
    fun placeItem(scope: Placeable.PlacementScope, item: MeasuredItem, crossAxisOffset: Int, layoutDirection: LayoutDirection) =
        with(scope) {
            item.placeables.forEachIndexed { index, placeable ->
                val main = item.mainAxisPositions[index]
                if (isHorizontal) placeable.placeRelative(main, crossAxisOffset)
                else placeable.place(crossAxisOffset, main)
            }
        }
}
