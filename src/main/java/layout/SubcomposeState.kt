package layout

import node.LayoutNode

/** A subcomposed child's state: whether it must recompose on the next measure. */
class NodeState {
    var forceRecompose = false
}

/** The subcompositions of a SubcomposeLayout's [root]: one [NodeState] a child node, [childCount] of them in use. */
class SubcompositionsState(val root: LayoutNode) {
    var childCount = 0
    val nodeStates = LinkedHashMap<LayoutNode, NodeState>()
}

/** A SubcomposeLayout's state, set once the layout has its root. */
class SubcomposeState {
    var layoutState: SubcompositionsState? = null

    fun state(): SubcompositionsState = requireNotNull(layoutState) { "SubcomposeLayoutState is not attached to SubcomposeLayout" }
}
