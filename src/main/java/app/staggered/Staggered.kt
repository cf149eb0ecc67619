package app.staggered

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.layout.Remeasurement
import app.collections.MutableKeyedMap

/** A staggered grid's scroll state (Compose's `LazyStaggeredGridState`). */
class StaggeredScrollState(initial: StaggeredMeasureResult) {
    var pendingScroll = 0f
    val layoutResultState: MutableState<StaggeredMeasureResult> = mutableStateOf(initial, neverEqualPolicy())
    val measurementTrigger: MutableState<Unit> = mutableStateOf(Unit, neverEqualPolicy())
    var remeasurer: Remeasurement? = null
    /** The distance scrolled since the state was made. */
    var scrolled = 0f

    fun canScrollBackward(): Boolean = layoutResultState.value.canScrollBackward
    fun canScrollForward(): Boolean = layoutResultState.value.canScrollForward

    fun applyMeasureResult(result: StaggeredMeasureResult, sameItems: Boolean) {
        layoutResultState.value = result
    }

    fun onScrolled(distance: Float, result: StaggeredMeasureResult) {
        scrolled += distance
    }
}

/** A staggered grid's measured lanes and visible items. */
class StaggeredMeasureResult(
    val visibleItems: List<StaggeredItem>, val firstVisibleIndices: IntArray, val firstVisibleOffsets: IntArray,
    val viewportStartOffset: Int, val viewportEndOffset: Int, var canScrollBackward: Boolean, var canScrollForward: Boolean,
    val remeasureNeeded: Boolean = false,
) {
    var consumedScroll = 0
}

/** A placed item of a staggered grid: its packed [offset], main-axis size and placeables. */
class StaggeredItem(
    val key: Any, var offset: Long, val vertical: Boolean, val mainAxisSizeWithSpacing: Int,
    val placeables: List<Any>, val nonScrollable: Boolean = false, val animator: StaggeredItemAnimator = StaggeredItemAnimator(),
) {
    fun mainAxisOffset(): Int = if (vertical) (offset and 0xffffffffL).toInt() else (offset shr 32).toInt()
}

/** An item's placement animation state, kept by key. */
class StaggeredItemInfo

class StaggeredItemAnimator(val keyToItemInfo: MutableKeyedMap = MutableKeyedMap())
