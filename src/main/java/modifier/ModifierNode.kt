package modifier

import node.LayoutNode

/**
 * An element of a layout node's modifier chain: the kinds of work it does ([kindSet], a bit a kind; 0x400 is focus),
 * those of the nodes after it ([aggregateChildKindSet]), the next node ([child]) and the layout node it is on.
 */
open class ModifierNode(var kindSet: Int) {
    var aggregateChildKindSet = kindSet
    var child: ModifierNode? = null
    var isAttached = false
    var layoutNode: LayoutNode? = null
}
