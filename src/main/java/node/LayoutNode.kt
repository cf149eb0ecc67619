package node

import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Constraints
import collection.GrowableArray
import modifier.ModifierNode

/** A node of the layout tree: its children, its modifier chain ([nodes]) and its measuring and placing state. */
class LayoutNode {
    val children = GrowableArray(arrayOfNulls<LayoutNode>(16))
    val foldedChildren: List<LayoutNode> get() = (0 until children.size).map { children.content[it]!! }
    val nodes = NodeChain()
    val layoutDelegate = LayoutDelegate(this)
    val measurePassDelegate get() = layoutDelegate.measureDelegate
    var measurePending = false
    var placeOrder = Int.MAX_VALUE
    var zSortedChildrenInvalidated = false
    var layerInvalidated = false
    /** The owner it is attached to. */
    var owner: Any? = null

    fun requestRemeasure() {
        measurePending = true
    }

    fun onZSortedChildrenInvalidated() {
        zSortedChildrenInvalidated = true
    }

    fun invalidateLayer() {
        layerInvalidated = true
    }
}

/** A layout node's modifier chain, from [head]. */
class NodeChain {
    var head: ModifierNode = ModifierNode(0)
}

/** How a layout node is measured and laid out: its measure pass ([measureDelegate]), the lookahead's, the coordinators. */
class LayoutDelegate(val layoutNode: LayoutNode) {
    val measureDelegate = MeasureDelegate(this)
    var lookaheadDelegate: LookaheadDelegate? = null
    var childPlaceCounter = 0
    var measureConstraints = Constraints()
    var outerCoordinator = Coordinator(null)

    fun outerCoordinator(): Coordinator = outerCoordinator
}

/** The lookahead pass of a layout node. */
class LookaheadDelegate {
    var lookaheadChildDelegatesDirty = false
}

/** A layout node's measure pass: where it was placed in its parent's order, and its alignment lines. */
class MeasureDelegate(val layoutDelegate: LayoutDelegate) {
    var childDelegatesDirty = false
    var previousPlaceOrder = Int.MAX_VALUE
    var placeOrder = Int.MAX_VALUE
    var isPlaced = false
    /** Who measured the node: 1 its parent in measure, 2 in layout, 3 not its parent. */
    var measuredByParent = 3
    val alignmentLines = AlignmentLines()
    var innerCoordinator = Coordinator(null)

    fun innerCoordinator(): Coordinator = innerCoordinator

    /** The node and its subtree are no longer placed. */
    fun markNotPlaced() {
        isPlaced = false
        val children = layoutDelegate.layoutNode.children
        for (i in 0 until children.size) children.content[i]!!.measurePassDelegate.markNotPlaced()
    }
}

/** Whether a node's alignment lines were read while its parent laid out, this pass and the last. */
class AlignmentLines {
    var usedDuringParentLayout = false
    var previousUsedDuringParentLayout = false
}

/** A layer of a layout node's measuring and drawing: its result, the coordinator wrapping it, its drawing layer. */
class Coordinator(var wrappedBy: Coordinator?) {
    var measureResult: MeasureResult? = null
    var layerInvalidated = false
    var lastConstraints: Constraints? = null

    fun measureResult(): MeasureResult = measureResult!!

    fun invalidateLayer() {
        layerInvalidated = true
    }

    fun measure(constraints: Constraints) {
        lastConstraints = constraints
    }

    companion object {
        /** The scope a coordinator's layer block fills. */
        val graphicsLayerScope = androidx.compose.ui.graphics.GraphicsLayerScope()
    }
}
