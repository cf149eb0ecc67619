package platform

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.graphics.Rect
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.ScrollAxisRange
import node.LayoutNode
import viewinterop.AndroidViewHolder

/** Compose UI's `AndroidComposeView` as its lambdas read it (internal there): placement and the hosted views. */
interface ComposeHostView {
    val placementScope: Placeable.PlacementScope
    val androidViewsHandler: AndroidViewsHandler
}

/** The view group that holds a composition's Android views, and which layout node each belongs to. */
abstract class AndroidViewsHandler(context: android.content.Context) : ViewGroup(context) {
    val holderToLayoutNode = HashMap<AndroidViewHolder, LayoutNode>()
    val layoutNodeToHolder = HashMap<LayoutNode, AndroidViewHolder>()
}

/** A scrolled semantics node whose scroll accessibility has yet to report (its last reported values). */
class ScrollObservationScope(val semanticsNodeId: Int) {
    var oldXValue: Float? = null
    var oldYValue: Float? = null
    var horizontalScrollAxisRange: ScrollAxisRange? = null
    var verticalScrollAxisRange: ScrollAxisRange? = null
}

/** A semantics node with its bounds on screen. */
class SemanticsNodeWithBounds(val semanticsNode: SemanticsNodeInfo, val adjustedBounds: Rect)

/** A semantics node's id and the layout node it describes. */
class SemanticsNodeInfo(val id: Int, val layoutNode: LayoutNode)

/** Compose UI's accessibility delegate as its scroll lambda reads it (internal there). */
interface AccessibilityDelegate {
    val view: View
    val currentSemanticsNodes: Map<Int, SemanticsNodeWithBounds>
    val focusedVirtualViewId: Int
    val focusedNodeInfo: AccessibilityNodeInfo?
    val pendingHorizontalScrollEvents: MutableMap<Int, ScrollAxisRange>
    val pendingVerticalScrollEvents: MutableMap<Int, ScrollAxisRange>
    fun semanticsNodeIdToVirtualViewId(id: Int): Int
    fun boundsInScreen(node: SemanticsNodeWithBounds): Rect
    fun notifySubtreeChanged(layoutNode: LayoutNode)
}
