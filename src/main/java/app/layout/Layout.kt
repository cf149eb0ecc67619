package app.layout

import androidx.compose.ui.Modifier

typealias LayoutElement = Modifier.Element

/** A laid-out node and the owner that places it. */
class PositionedNode(val owner: LayoutNodes.Owner) {
    /** The node's transform (a 4x4 matrix's values), as its owner last set it. */
    var transform: FloatArray? = null
}

object LayoutNodes {
    /** Applies a node's transform. */
    class Owner {
        fun transform(node: PositionedNode, values: FloatArray) {
            node.transform = values.copyOf()
        }
    }

    fun ownerOf(node: PositionedNode): Owner = node.owner
}
