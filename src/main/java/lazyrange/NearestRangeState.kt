package lazyrange

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/**
 * The range of items around the first visible one whose keys a lazy layout keeps indexed: [slidingWindowSize]
 * wide windows, [extraItemCount] more either side (Foundation's `LazyLayoutNearestRangeState`, internal there).
 */
class NearestRangeState(firstVisibleItem: Int, private val slidingWindowSize: Int, private val extraItemCount: Int) : State<IntRange> {
    private val range = mutableStateOf(rangeOf(firstVisibleItem))
    override val value: IntRange get() = range.value

    fun update(firstVisibleItem: Int) {
        val next = rangeOf(firstVisibleItem)
        if (next != range.value) range.value = next
    }

    private fun rangeOf(firstVisibleItem: Int): IntRange {
        val start = firstVisibleItem / slidingWindowSize * slidingWindowSize
        return maxOf(start - extraItemCount, 0) until start + slidingWindowSize + extraItemCount
    }
}
