package node

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

/** Compose UI's node coordinator (internal there): the placeable that draws a node, inside the one wrapping it. */
abstract class NodeCoordinator : Placeable() {
    abstract val wrappedBy: NodeCoordinator?
    abstract val placementScope: Placeable.PlacementScope
    abstract fun drawContents(canvas: Canvas)
}

/** A layout node's measure-and-layout delegate: the node and its outermost coordinator. */
interface LayoutNodeDelegate {
    val layoutNode: LayoutNode
    val outerCoordinator: NodeCoordinator
}

/** A placement waiting for its layout pass: where, at which z-index, and with which layer. */
class PendingPlacement(val position: IntOffset, val zIndex: Float, val layerBlock: (GraphicsLayerScope.() -> Unit)?)

fun requireOwner(node: LayoutNode): Any = checkNotNull(node.owner) { "LayoutNode should be attached to an owner" }
