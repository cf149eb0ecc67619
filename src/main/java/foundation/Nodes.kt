package foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import modifier.ModifierNode

/** A clickable element's node: it reads modifier locals (is it in a scrollable container) and composition locals. */
class ClickableNode : Modifier.Node(), ModifierLocalModifierNode, CompositionLocalConsumerModifierNode {
    @JvmName("readCurrent")
    fun <T> getCurrent(local: ModifierLocal<T>): T = local.current
}

/** A focusable element's node: focus requests go to the focus target in [node] or below it. */
class FocusableNode(val node: ModifierNode)
