package app.pager

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.layout.Remeasurement
import app.state.FloatStateCell
import app.state.IntStateCell

/** A pager's scroll state (Compose's `PagerState`). */
class OptionValueMatcher(initial: PagerLayoutInfo, var maxScrollOffset: Float) {
    val scrollPosition = PagerScrollPosition(this)
    var leftoverScroll = 0f
    var lastScrollDelta = 0f
    val scrolledForwardState: MutableState<Boolean> = mutableStateOf(false)
    val layoutInfoState: MutableState<PagerLayoutInfo> = mutableStateOf(initial, neverEqualPolicy())
    val measurementTrigger: MutableState<Unit> = mutableStateOf(Unit, neverEqualPolicy())
    val remeasurerState: MutableState<Remeasurement?> = mutableStateOf(null)

    fun pageSizeWithSpacing(): Int = layoutInfoState.value.let { it.pageSize + it.pageSpacing }

    fun applyMeasureResult(info: PagerLayoutInfo, sameItems: Boolean) {
        layoutInfoState.value = info
    }
}

/** The pager's current page and the fraction it is scrolled off it. */
class PagerScrollPosition(val pager: OptionValueMatcher) {
    val pageIndexState = IntStateCell(0)
    val pageFractionState = FloatStateCell(0f)
}

/** A pager's measured pages in the viewport. */
class PagerLayoutInfo(
    val visiblePages: List<PagerPage>, val pageSize: Int, val pageSpacing: Int, val viewportStartOffset: Int,
    val viewportEndOffset: Int, var canScrollBackward: Boolean, val remeasureNeeded: Boolean = false,
) {
    val firstVisiblePage: PagerPage? get() = visiblePages.firstOrNull()
    val currentPage: PagerPage? get() = visiblePages.firstOrNull()
    var firstVisiblePageOffset = 0
    var currentPageOffsetFraction = 0f
}

/** A placed page: its main-axis [offset] and its placeables' x/y offsets. */
class PagerPage(var offset: Int, val placeableOffsets: IntArray, val vertical: Boolean)

/** Scrolls [scrollTarget] by setting its offset. */
class PageScrollHandle(val scrollTarget: PageScrollTarget)

class PageScrollTarget(val offsetState: FloatStateCell = FloatStateCell(0f))
