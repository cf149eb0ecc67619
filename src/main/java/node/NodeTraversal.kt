package node

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import collection.GrowableArray
import modifier.ModifierNode

/** A modifier node that hands its work to other nodes, from [delegate] on. */
open class DelegatingNode(kindSet: Int) : ModifierNode(kindSet) {
    var delegate: ModifierNode? = null
}

/** A modifier node that reads the modifier locals [readKeys]; [updateConsumers] runs when one of them changed. */
class LocalConsumerNode(private val onUpdate: () -> Unit) : ModifierNode(0x20) {
    val readKeys = mutableSetOf<ModifierLocal<*>>()

    fun updateConsumers() = onUpdate()
}

/** The walks over modifier nodes that the node lambdas do with a stack. */
object NodeTraversal {
    /** The last node pushed on [stack], taken off it; null when there is none. */
    fun pop(stack: GrowableArray<ModifierNode?>?): ModifierNode? =
        if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)

    /** Pushes the first modifier node of each child layout node of [node]'s layout node. */
    fun addChildren(stack: GrowableArray<in ModifierNode>, node: ModifierNode) {
        val children = node.layoutNode?.children ?: return
        for (i in children.size - 1 downTo 0) stack.add(children.content[i]!!.nodes.head)
    }
}

/** Reads composition locals from a modifier node (Compose's currentValueOf). */
object LocalReads {
    fun <T> currentValueOf(node: CompositionLocalConsumerModifierNode, local: CompositionLocal<T>): T = node.currentValueOf(local)
}
