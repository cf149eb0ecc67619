package relocation

import androidx.compose.ui.layout.LayoutCoordinates

/** A bring-into-view node (Foundation's, internal there): the coordinates it was last placed at. */
class BringIntoViewNode {
    var layoutCoordinates: LayoutCoordinates? = null

    fun findLayoutCoordinates(): LayoutCoordinates? = layoutCoordinates?.takeIf { it.isAttached }
}
