/*
 * Wraps many unrelated callbacks behind one Function1, choosing the branch by the integer kind and
 * casting both the stored target and the call's input to the types that branch expects. A target
 * or input of the wrong type for its kind fails with ClassCastException when invoked, not at
 * construction. Some branches turn loaded responses into view-model state, forward clicks, cancel
 * calls and futures or copy HTTP data onto spans. Others consume a scroll delta for list,
 * staggered-grid, pager or bounded scroll states and return the amount used. Other branches return
 * a DisposeHandle, a resolved font value or Unit.
 */
package app.store

import com.google.common.util.concurrent.ListenableFuture
import app.channels.BankOfferCellBinding
import app.collections.MutableKeyedMap
import app.contact.RestaurantContactsLoaded
import app.di.ClipboardHelper
import app.effects.DisposeHandle
import app.empty.EmptyActionView
import flow.FlowSource
import app.flow.FlowSubscription
import app.fonts.FontRequest
import fonts.FontResolver
import app.gestures.GestureTarget
import app.geometry.IntOffsets
import app.icons.PaymentIconBinding
import app.layout.LayoutElement
import app.layout.LayoutNodes
import app.layout.PositionedNode
import lists.ListUtils
import app.math.Rounding
import app.motion.ListMeasureResult
import app.motion.ListScrollState
import app.pager.PageScrollHandle
import app.pager.PagerLayoutInfo
import app.pager.PagerPage
import m.CachedPagesTypeToken2
import app.properties.PropertyHolder
import app.properties.PropertyWriters
import app.scroll.BoundedScrollState
import app.shared.ShowSuccessMessage
import app.staggered.StaggeredItem
import app.staggered.StaggeredItemInfo
import app.staggered.StaggeredMeasureResult
import app.staggered.StaggeredScrollState
import app.state.FloatStateCell
import app.state.IntStateCell
import app.widgets.GetMoreView
import app.work.FutureCompletion
import branches.BranchesWithFooterAdapter
import com.elmerio.features.hostStoreFragment.searchComponents.CustomSearchCategoryView
import com.elmerio.features.menuTheme.contactRestaurantSheet.ContactRestaurantBottomSheetFragment
import com.elmerio.features.menuTheme.contactRestaurantSheet.ContactUsRestaurantViewModel
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.features.store.notifyMe.NotifyMeSheetViewModel
import com.elmerio.features.store.rating.RatingViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.Product
import com.elmerio.models.ResponseListModel
import com.elmerio.models.StoreAbout
import io.sentry.ISpan
import io.sentry.SpanStatus
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.min
import bradadex.AboutViewHolder
import notifyme.NotifyMeBlank
import okhttp3.Call
import okhttp3.Response

/** Runs the callback selected by [kind] against [target]. */
class CallbackDispatcher(val target: Any, val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Every kind outside 0 to 28 falls into the else branch, so an unexpected kind is treated as
     * an about-item selection.
     */
    override fun invoke(input: Any?): Any? {
        return when (kind) {

            0 -> {
// Null response data becomes an empty list, so the posted state always carries a list.
val model = input as ResponseListModel<com.elmerio.models.OrderRating>
(target as RatingViewModel).postState(RatingListLoaded(model.getData() ?: ArrayList()))
Unit
            }
            1 -> {
val element = input as LayoutElement
(target as Array<LayoutElement>)[0] = element
Unit
            }
            2 -> {
// Input is ignored and a new handle is built on every call.
DisposeHandle(target as FlowSubscription, 1)
            }
            3 -> {
// The compareAndSet lets only the first caller that flips the shared flag emit, and every later
// call across all dispatchers does nothing.
if (FlowSource.fired.compareAndSet(false, true)) {
    (target as BankOfferCellBinding).emit(Unit)
}
Unit
            }
            4 -> {
val product = input as Product
val view = target as CustomSearchCategoryView
// The keyboard is hidden before the click callback runs, and an unset callback leaves only the
// hide step.
val searchField = view.binding.etSearch
(searchField.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager).hideSoftInputFromWindow(searchField.windowToken, 0)
view.onProductClicked?.invoke(product)
Unit
            }
            5 -> {
// The input is negated on entry and the result negated on return, so the caller gets back consumed
// scroll in its own sign convention.
var delta = -(input as Number).toFloat()
val state = target as ListScrollState
// Scrolling toward an edge the state cannot pass consumes nothing.
if (delta < 0f && !state.canScrollBackward() || delta > 0f && !state.canScrollForward()) {
    delta = 0f
} else {
    // Sub-half-pixel remainders may carry over between calls, but anything larger is cleared at
    // the end of every call.
    check(abs(state.pendingScroll) <= 0.5f) {
        "entered drag with non-zero pending scroll: ${state.pendingScroll}"
    }
    state.pendingScroll += delta
    // Below half a pixel, rounding would give a zero shift, so the fraction stays in pendingScroll
    // for the next call and the full delta is reported as consumed.
    if (abs(state.pendingScroll) > 0.5f) {
        val result = state.measureResultState.value as ListMeasureResult
        val pending = state.pendingScroll
        // For example, a pending 2.6 rounds to a 3-pixel shift.
        val intDelta = Rounding.toNearestInt(pending)
        val lookahead = state.lookaheadResult
        val applied = result.tryScrollWithoutRemeasure(intDelta, !state.lookaheadDone)
        // With a lookahead result, both passes have to accept the shift.
        if (if (applied && lookahead != null) lookahead.tryScrollWithoutRemeasure(intDelta, true) else applied) {
            state.applyMeasureResult(result, state.lookaheadDone, true)
            state.measurementTrigger.value = Unit
            // The amount reported as scrolled is what pendingScroll lost while the result was
            // applied.
            state.onScrolled(pending - state.pendingScroll, result)
        } else {
            // If either pass refuses the in-place shift, a full remeasure is forced, or skipped
            // when no remeasurer is attached.
            state.remeasurer?.let { (it as androidx.compose.ui.layout.Remeasurement).forceRemeasure() }
            state.onScrolled(pending - state.pendingScroll, state.layoutResult())
        }
    }
    // Any remaining pending scroll over half a pixel was not consumed and is removed from the
    // result. With an input of 10 (delta -10), if -4 remains pending, delta becomes -6 and 6 is
    // returned.
    if (!(abs(state.pendingScroll) <= 0.5f)) {
        delta -= state.pendingScroll
        state.pendingScroll = 0f
    }
}
-delta
            }
            6 -> {
(target as PaymentIconBinding).pendingRequest = null
Unit
            }
            7 -> {
DisposeHandle(target as GestureTarget, 4)
            }
            8 -> {
DisposeHandle(target as app.gestures.OptionValueMatcher, 5)
            }
            9 -> {
try {
    (target as Call).cancel()
} catch (_: Throwable) {
}
Unit
            }
            10 -> {
var delta = -(input as Number).toFloat()
val state = target as StaggeredScrollState
if (delta < 0f && !state.canScrollBackward() || delta > 0f && !state.canScrollForward()) {
    delta = 0f
} else {
    check(abs(state.pendingScroll) <= 0.5f) {
        "entered drag with non-zero pending scroll: ${state.pendingScroll}"
    }
    state.pendingScroll += delta
    if (abs(state.pendingScroll) > 0.5f) {
        val resultState = state.layoutResultState
        val result = resultState.value as StaggeredMeasureResult
        val pending = state.pendingScroll
        val intDelta = Rounding.toNearestInt(pending)
        var applied = false
        // Shift the current layout in place when no item enters or leaves the viewport.
        if (!result.remeasureNeeded) {
            val items = result.visibleItems
            if (!items.isEmpty() && result.firstVisibleIndices.size != 0) {
                val lineOffsets = result.firstVisibleOffsets
                if (lineOffsets.size != 0) {
                    var canShift = true
                    for (index in 0 until items.size) {
                        val item = items[index] as StaggeredItem
                        // A non-scrollable item, or an item whose offset would cross zero, blocks
                        // the in-place shift.
                        if (item.nonScrollable ||
                            (item.mainAxisOffset() <= 0) != (item.mainAxisOffset() + intDelta <= 0)
                        ) {
                            canShift = false
                            break
                        }
                        val itemOffset = item.mainAxisOffset()
                        val viewportStart = result.viewportStartOffset
                        val itemSize = item.mainAxisSizeWithSpacing
                        // This blocks items that reach the viewport start from being carried fully
                        // past it. An item at -20 with size 50 and start 0 blocks at intDelta -40
                        // (30 <= 40) but not at -20.
                        if (itemOffset <= viewportStart &&
                            (if (intDelta < 0) item.mainAxisOffset() + itemSize - viewportStart <= -intDelta
                            else viewportStart - item.mainAxisOffset() <= intDelta)
                        ) {
                            canShift = false
                            break
                        }
                        val itemEnd = item.mainAxisOffset() + itemSize
                        val viewportEnd = result.viewportEndOffset
                        // This applies the same check at the viewport end, so the set of visible
                        // items cannot change without a remeasure.
                        if (itemEnd >= viewportEnd &&
                            (if (intDelta < 0) item.mainAxisOffset() + itemSize - viewportEnd <= -intDelta
                            else viewportEnd - item.mainAxisOffset() <= intDelta)
                        ) {
                            canShift = false
                            break
                        }
                    }
                    if (canShift) {
                        for (line in lineOffsets.indices) {
                            // Line offsets move opposite to the items, which gain intDelta on
                            // their main axis.
                            lineOffsets[line] -= intDelta
                        }
                        for (index in 0 until items.size) {
                            val item = items[index] as StaggeredItem
                            if (!item.nonScrollable) {
                                val offset = item.offset
                                val vertical = item.vertical
                                // The offset keeps x in the high 32 bits and y in the low 32, and
                                // only the main-axis half is moved.
                                item.offset = IntOffsets.pack(
                                    if (vertical) (offset shr 32).toInt() else (offset shr 32).toInt() + intDelta,
                                    if (vertical) (offset and 0xffffffffL).toInt() + intDelta
                                    else (offset and 0xffffffffL).toInt(),
                                )
                                for (placeable in 0 until item.placeables.size) {
                                    val infoMap = item.animator.keyToItemInfo as MutableKeyedMap
                                    if (infoMap.count != 0) {
                                        infoMap.find(item.key) as StaggeredItemInfo?
                                    }
                                }
                            }
                        }
                        result.consumedScroll = intDelta
                        // A positive applied shift means backward scrolling has become possible.
                        if (!result.canScrollBackward && intDelta > 0) {
                            result.canScrollBackward = true
                        }
                        state.applyMeasureResult(result, true)
                        state.measurementTrigger.value = Unit
                        state.onScrolled(pending - state.pendingScroll, result)
                        applied = true
                    }
                }
            }
        }
        if (!applied) {
            state.remeasurer?.let { (it as androidx.compose.ui.layout.Remeasurement).forceRemeasure() }
            state.onScrolled(pending - state.pendingScroll, resultState.value as StaggeredMeasureResult)
        }
    }
    if (!(abs(state.pendingScroll) <= 0.5f)) {
        delta -= state.pendingScroll
        state.pendingScroll = 0f
    }
}
-delta
            }
            11 -> {
val delta = (input as Number).toFloat()
val state = target as app.pager.OptionValueMatcher
val position = state.scrollPosition
// The absolute pixel position is (page index + fraction) times the page size with spacing,
// rounded. Page 2 at fraction 0.25 with 400-pixel pages gives 900.
val page = (position.pageIndexState as IntStateCell).current.toFloat()
val fractionState = position.pageFractionState as FloatStateCell
val absolutePages = fractionState.current + page
val pager = position.pager as app.pager.OptionValueMatcher
val absolute = Rounding.toNearestInt(absolutePages * pager.pageSizeWithSpacing()).toFloat()
// leftoverScroll adds the sub-pixel remainder left by the previous call.
val newValue = absolute + delta + state.leftoverScroll
// The new position is clamped to [0, maxScrollOffset], and clamping is recorded as hitting a
// bound.
val clamped = newValue.coerceIn(0f, state.maxScrollOffset)
val hitBound = newValue != clamped
val consumed = clamped - absolute
state.lastScrollDelta = consumed
if (abs(consumed) != 0f) {
    // Direction changes only on nonzero movement, so a zero delta keeps the last direction.
    state.scrolledForwardState.value = consumed > 0f
}
val intConsumed = Rounding.toNearestInt(consumed)
val info = state.layoutInfoState.value as PagerLayoutInfo
// Pages move opposite to the scroll position.
val shift = -intConsumed
val pageSpan = info.pageSize + info.pageSpacing
// Move the visible pages in place when the current page stays the same.
if (!info.remeasureNeeded) {
    val pages = info.visiblePages
    if (!pages.isEmpty() && info.firstVisiblePage != null) {
        val newPageOffset = info.firstVisiblePageOffset - shift
        // The first visible page must stay within one page span, and the fraction must stay
        // strictly inside (-0.5, 0.5), so the current page is unchanged.
        if (newPageOffset >= 0 && newPageOffset < pageSpan) {
            val fractionShift = if (pageSpan != 0) shift.toFloat() / pageSpan else 0f
            val newFraction = info.currentPageOffsetFraction - fractionShift
            if (info.currentPage != null && !(newFraction >= 0.5f) && !(newFraction <= -0.5f)) {
                val first = ListUtils.firstItem(pages) as PagerPage
                val last = ListUtils.lastItem(pages) as PagerPage
                val viewportEnd = info.viewportEndOffset
                val viewportStart = info.viewportStartOffset
                // The outermost visible pages must keep more than the shift in reserve at both
                // viewport edges, or the shift is refused.
                val canShift = if (shift < 0) {
                    min(first.offset + pageSpan - viewportStart, last.offset + pageSpan - viewportEnd) > -shift
                } else {
                    min(viewportStart - first.offset, viewportEnd - last.offset) > shift
                }
                if (canShift) {
                    info.currentPageOffsetFraction -= fractionShift
                    info.firstVisiblePageOffset -= shift
                    for (index in 0 until pages.size) {
                        val visiblePage = pages[index] as PagerPage
                        visiblePage.offset += shift
                        val offsets = visiblePage.placeableOffsets
                        for (slot in 0 until offsets.size) {
                            val vertical = visiblePage.vertical
                            // The placeable offsets are interleaved x,y pairs, so odd slots move
                            // for vertical pagers and even slots move for horizontal ones.
                            if (vertical && slot % 2 == 1 || !vertical && slot % 2 == 0) {
                                offsets[slot] += shift
                            }
                        }
                    }
                    if (!info.canScrollBackward && shift > 0) {
                        info.canScrollBackward = true
                    }
                    state.applyMeasureResult(info, true)
                    state.measurementTrigger.value = Unit
                    // The rounding remainder is kept for the next call, for example 100.4 consumed
                    // leaves 0.4.
                    state.leftoverScroll = consumed - intConsumed
                    // At a bound only the clamped part is returned. Otherwise the whole delta
                    // counts, because the remainder lives in leftoverScroll.
                    return if (hitBound) consumed else delta
                }
            }
        }
    }
}
// The fallback converts the integer shift to a page fraction, so 100 pixels on 400-pixel pages
// adds 0.25, and then forces a remeasure.
val fractionDelta = if (pager.pageSizeWithSpacing() == 0) 0f else intConsumed.toFloat() / pager.pageSizeWithSpacing()
fractionState.current = fractionState.current + fractionDelta
state.remeasurerState.value?.let { (it as androidx.compose.ui.layout.Remeasurement).forceRemeasure() }
state.leftoverScroll = consumed - intConsumed
if (hitBound) consumed else delta
            }
            12 -> {
val offset = (input as Number).toFloat()
(target as PageScrollHandle).scrollTarget.offsetState.current = offset
Unit
            }
            13 -> {
val position = (input as Number).toInt()
val adapter = (target as LoyaltyProgramFragment).adapter
adapter.selectedPosition = position
// Only adapter position 1 is refreshed, whatever position was selected.
adapter.notifyItemChanged(1)
Unit
            }
            14 -> {
PropertyWriters.write(input as CachedPagesTypeToken2, (target as PropertyHolder).property)
Unit
            }
            15 -> {
val values = (input as app.graphics.OptionValueMatcher).values
val node = target as PositionedNode
LayoutNodes.ownerOf(node).transform(node, values)
Unit
            }
            16 -> {
var delta = (input as Number).toFloat()
val state = target as BoundedScrollState
val next = state.offset.current + delta
val maxOffset = state.maxOffset
// The delta is clamped so the offset stays in [0, max]. At offset 80 with max 100, a delta of 50
// becomes 20, and a delta of -90 becomes -80.
if (next > maxOffset.current) {
    delta = maxOffset.current - state.offset.current
} else if (next < 0f) {
    delta = -state.offset.current
}
state.offset.current = state.offset.current + delta
delta
            }
            17 -> {
val error = input as Throwable?
val completion = target as FutureCompletion
// A null error requires the future to be done already, and require throws otherwise. Cancellation
// cancels with interrupt, and any other error is recorded by its cause when it has one.
if (error == null) {
    require(completion.future.isDone())
} else if (error is CancellationException) {
    completion.future.cancel(true)
} else {
    completion.future.setFailure(error.cause ?: error)
}
Unit
            }
            18 -> {
(target as ListenableFuture<*>).cancel(false)
Unit
            }
            19 -> {
(target as EmptyActionView).onEmptyAction?.invoke()
Unit
            }
            20 -> {
(target as GetMoreView).onGetMoreClick?.invoke()
Unit
            }
            21 -> {
val span = input as ISpan
val response = target as Response
span.setData("http.response.status_code", response.code)
// The status is derived from the HTTP code only when the span has none yet, so an earlier status
// is kept.
if (span.status == null) {
    span.setStatus(SpanStatus.fromHttpStatusCode(response.code))
}
Unit
            }
            22 -> {
val value = (input as Number).toLong()
(target as io.sentry.protocol.Request).bodySize = value
Unit
            }
            23 -> {
val value = (input as Number).toLong()
(target as io.sentry.protocol.Response).bodySize = value
Unit
            }
            24 -> {
(target as BranchesWithFooterAdapter).onFooterClick?.invoke()
Unit
            }
            25 -> {
val request = input as FontRequest
// The request is resolved again with its first constructor field nulled and the others copied. The
// resolved value is returned, not Unit.
val resolved = (target as FontResolver).resolve(FontRequest(null, request.weight, request.style, request.synthesis, request.cacheKey))
resolved.value
            }
            26 -> {
val text = input as String?
if (text != null) {
    (target as ContactRestaurantBottomSheetFragment).context?.let {
        ClipboardHelper.copy(it, text) }
}
Unit
            }
            27 -> {
val model = input as ResponseListModel<StoreAbout>
(target as ContactUsRestaurantViewModel).postState(RestaurantContactsLoaded(model.getData() ?: ArrayList()))
Unit
            }
            28 -> {
val model = input as BaseModel
(target as NotifyMeSheetViewModel).postEvent(ShowSuccessMessage(model.message))
(target as NotifyMeSheetViewModel).postState(NotifyMeBlank)
Unit
            }
            else -> {
// This is reached for every kind not matched above.
val about = input as StoreAbout
(target as AboutViewHolder).onSelected?.invoke(about)
Unit
            }
        }
    }
}
