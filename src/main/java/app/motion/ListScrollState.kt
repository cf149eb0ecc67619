package app.motion

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.layout.Remeasurement
import kotlin.math.min
import state.IntCell

/** A lazy list's scroll state (Compose's `LazyListState`): the last measure result and the scroll not yet applied. */
class ListScrollState(initial: ListMeasureResult) {
    /** A state restored at the item [firstIndex], scrolled [offset] into it (what its saver kept). */
    constructor(firstIndex: Int, offset: Int) : this(ListMeasureResult(IntArray(0), IntArray(0), 0, 0, offset, false, false)) {
        position.index = firstIndex
    }

    /** Where the list is scrolled to: the first visible item and the offset into it. */
    val position = ScrollPosition(0, IntCell(initial.firstVisibleItemScrollOffset))
    fun firstIndex(): Int = position.index
    var pendingScroll = 0f
    val measureResultState: MutableState<ListMeasureResult> = mutableStateOf(initial, neverEqualPolicy())
    var lookaheadResult: ListMeasureResult? = null
    var lookaheadDone = false
    val measurementTrigger: MutableState<Unit> = mutableStateOf(Unit, neverEqualPolicy())
    var remeasurer: Remeasurement? = null
    /** The distance scrolled since the state was made. */
    var scrolled = 0f

    fun layoutResult(): ListMeasureResult = measureResultState.value
    fun canScrollBackward(): Boolean = layoutResult().canScrollBackward
    fun canScrollForward(): Boolean = layoutResult().canScrollForward

    fun applyMeasureResult(result: ListMeasureResult, lookahead: Boolean, sameItems: Boolean) {
        if (lookahead) lookaheadResult = result else measureResultState.value = result
        if (!lookahead) position.offsetHolder.writeInt(result.firstVisibleItemScrollOffset)
    }

    fun onScrolled(distance: Float, result: ListMeasureResult) {
        scrolled += distance
    }
}

/** A lazy list's measured items (their main-axis offsets and sizes with spacing) in the viewport. */
class ListMeasureResult(
    val offsets: IntArray, val sizes: IntArray, val viewportStartOffset: Int, val viewportEndOffset: Int,
    var firstVisibleItemScrollOffset: Int, var canScrollBackward: Boolean, var canScrollForward: Boolean,
) {
    var consumedScroll = 0f

    /** Shifts the items by [delta] in place when none enters or leaves the viewport (Compose's `tryToApplyScrollWithoutRemeasure`). */
    fun tryScrollWithoutRemeasure(delta: Int, updateAnimations: Boolean): Boolean {
        if (offsets.isEmpty()) return false
        val newFirstOffset = firstVisibleItemScrollOffset - delta
        if (newFirstOffset < 0 || newFirstOffset >= sizes.first()) return false
        val first = offsets.first()
        val last = offsets.last()
        val canApply = if (delta < 0) min(first + sizes.first() - viewportStartOffset, last + sizes.last() - viewportEndOffset) > -delta
        else min(viewportStartOffset - first, viewportEndOffset - last) > delta
        if (!canApply) return false
        firstVisibleItemScrollOffset -= delta
        for (i in offsets.indices) offsets[i] += delta
        consumedScroll = delta.toFloat()
        if (!canScrollForward && delta > 0) canScrollForward = true
        return true
    }
}

/** A lazy list's scroll position (Compose's `LazyListScrollPosition`): the first visible item's [index] and [offsetHolder], the offset into it. */
class ScrollPosition(var index: Int, val offsetHolder: IntCell)
