package modifierlocal

import androidx.compose.ui.modifier.ModifierLocal
import collection.GrowableArray
import modifier.ModifierNode
import node.LayoutNode
import node.LocalConsumerNode

/** A modifier local as its providers and readers key it. */
typealias LocalKey = ModifierLocal<*>

/**
 * The modifier locals provided or removed since the last pass: the layout nodes that provided a key ([insertedNodes],
 * [insertedKeys]) and the readers of a removed one ([removedNodes], [removedKeys]); their readers are updated once.
 */
class LocalUpdates {
    var invalidated = false
    val insertedNodes = GrowableArray(arrayOfNulls<LayoutNode>(16))
    val insertedKeys = GrowableArray(arrayOfNulls<LocalKey>(16))
    val removedNodes = GrowableArray(arrayOfNulls<LocalConsumerNode>(16))
    val removedKeys = GrowableArray(arrayOfNulls<LocalKey>(16))

    companion object {
        /** Adds to [changed] the readers of [key] from [node] down its chain. */
        fun invalidateConsumers(node: ModifierNode, key: LocalKey, changed: HashSet<LocalConsumerNode>) {
            var current: ModifierNode? = node
            while (current != null) {
                if (current is LocalConsumerNode && current.readKeys.contains(key)) changed.add(current)
                current = current.child
            }
        }
    }
}
