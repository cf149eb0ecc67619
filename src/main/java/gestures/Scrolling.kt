@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package gestures

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.modifier.modifierLocalOf
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.unit.IntSize
import collection.GrowableArray
import kotlinx.coroutines.CancellableContinuation

/** Whether a node is inside a scrollable container (foundation's own modifier local). */
val ModifierLocalScrollableContainer = modifierLocalOf { false }

/** A request to bring [currentBounds] into view; [continuation] resumes once it is. */
class ScrollRequest(val currentBounds: () -> Rect?, val continuation: CancellableContinuation<Unit>)

/** The requests waiting to be brought into view, the most nested last. */
class ScrollRequestQueue {
    val items = GrowableArray(arrayOfNulls<ScrollRequest>(16))
}

/**
 * A scrollable's node that brings requested bounds and the focused child into its viewport ([viewportSize]):
 * [scrollAnimation] heads for the delta that shows the last request still out of view.
 */
class ContentInViewNode(private val vertical: Boolean, private val focusedChild: () -> Rect?) {
    val requests = ScrollRequestQueue()
    var viewportSize = IntSize.Zero
    var trackingFocusedChild = false
    val scrollAnimation = ScrollAnimation()

    fun focusedChildBounds(): Rect? = focusedChild()

    /** Whether [bounds] lie inside a viewport of [size]. */
    fun isVisible(bounds: Rect, size: IntSize): Boolean = delta(bounds, size) == 0f

    private fun delta(bounds: Rect, size: IntSize): Float {
        val (start, end, length) = if (vertical) Triple(bounds.top, bounds.bottom, size.height) else Triple(bounds.left, bounds.right, size.width)
        return when {
            start >= 0 && end <= length -> 0f
            start < 0 -> start
            else -> minOf(start, end - length)
        }
    }

    companion object {
        /** How far [node] has to scroll to show its last waiting request, else its focused child. */
        fun calculateScrollDelta(node: ContentInViewNode): Float {
            val q = node.requests.items
            val bounds = (if (q.isNotEmpty()) q.content[q.size - 1]!!.currentBounds() else null)
                ?: (if (node.trackingFocusedChild) node.focusedChildBounds() else null) ?: return 0f
            return node.delta(bounds, node.viewportSize)
        }
    }
}

/** The scroll a [ContentInViewNode] animates towards ([targetValue], in pixels). */
class ScrollAnimation {
    var targetValue = 0f
}

/** A draggable's node: [startDragImmediately] tells whether a drag starts on touch (e.g. during a fling). */
class DragNode(val startDragImmediately: () -> Any)

/** What a scrollable's node scrolls: its state, whether a nested fling is on, its overscroll. */
class ScrollingLogic(val scrollableState: ScrollableState, val overscroll: OverscrollEffect?) {
    val nestedFlinging: MutableState<Any> = mutableStateOf(false)
}

/** A scrollable element's node. */
class ScrollableNode(val scrollingLogic: ScrollingLogic)

/** A scroll container's node: it reads the density from the composition. */
class ScrollContainerNode : Modifier.Node(), CompositionLocalConsumerModifierNode
