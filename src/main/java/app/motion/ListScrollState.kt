package app.motion

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.layout.Remeasurement
import kotlin.math.min

/** A lazy list's scroll state (Compose's `LazyListState`): the last measure result and the scroll not yet applied. */
class ListScrollState(initial: ListMeasureResult) {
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
