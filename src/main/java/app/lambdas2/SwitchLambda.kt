/*
 * Packs many unrelated zero-argument callbacks into one class. Each instance stores an integer
 * kind and two captured values. invoke() switches on that kind, casts the two values to the types
 * that branch expects and runs the matching body. Four of the constructors fix the kind and value
 * layout for common cases: enum descriptor building, navigation pop, fragment view-model clearing
 * and drawer creation. The general constructor lets callers pick any kind directly. The branches
 * cover navigation state, serialization descriptors, cart and search screens, layout placement,
 * accessibility scroll events, lazy providers, text fields, database calls, and drag, drawer and
 * snackbar state.
 */
@file:OptIn(kotlinx.serialization.ExperimentalSerializationApi::class, kotlinx.serialization.InternalSerializationApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.lambdas2

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.TransitionEndRunnable
import androidx.fragment.app.TransitionEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import android.webkit.ValueCallback
import cart.RefreshCartBlock
import cartactions.RefreshCartAction
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSuccessSheetFragment
import com.elmerio.features.store.search.SearchFragment
import app.coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import app.databinding.AbstractEmptyCartBinding
import databinding.FragmentSearchBinding
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import draw.CacheDrawNode
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import io.sentry.android.sqlite.SentrySupportSQLiteDatabase
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import jsonnames.namingStrategy
import jsonnames.putOrThrow
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import lambdas.SerializerLambda
import lazygrid.LazyGridIntervalContent
import lazygrid.LazyGridItemProvider
import lazygrid.LazyGridState
import lazylayout.NearestRangeKeyIndexMap
import lazylist.LazyListIntervalContent
import lazylist.LazyListItemProvider
import lazylist.LazyListState
import lazyrange.NearestRangeState
import material.AnchoredDragState
import material.CloseDrawerBlock
import material.DensityAwareState
import material.DrawerState
import material.DrawerValue
import material.FadeInFadeOutState
import material.SnackbarData
import material.SnackbarKeyMatcher
import material3.SwipeAnchorState
import node.LayoutNodeDelegate
import node.NodeCoordinator
import node.PendingPlacement
import node.requireOwner
import platform.AccessibilityDelegate
import platform.ComposeHostView
import platform.ScrollObservationScope
import platform.SemanticsNodeWithBounds
import relocation.BringIntoViewNode
import runtime.MutableState
import runtime.State
import selection.TextFieldSelectionManager
import serializers.EnumDescriptor
import serializers.EnumSerializer
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.unit.toSize
import androidx.sqlite.db.SupportSQLiteQuery
import textfield.Handle
import app.lambda.TextFieldState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import viewinterop.AndroidViewHolder

// A single Function0 that runs one of several bodies, chosen by [kind],
// on the two captured values [first] and [second].
class SwitchLambda : Lambda<Any?>, Function0<Any?> {
    /**
     * Selects the branch of invoke(). Values 0 to 28 have their own branches, and any other value
     * falls into the swipe-anchor branch.
     */
    private val kind: Int
    /**
     * The types of first and second depend on kind. A mismatch is not caught here; it only fails
     * with an exception when invoke() casts the value.
     */
    private val first: Any?
    private val second: Any?
    private var saveState: Boolean = false

    /**
     * The caller supplies the kind and both values, so they must match the order and types that
     * branch casts to. saveState stays false.
     */
    constructor(kind: Int, first: Any?, second: Any?) : super(0) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Sets up kind 3: the fixed string in first becomes the serial name, and the serializer in
     * second is handed to the element builder.
     */
    constructor(serializer: EnumSerializer) : super(0) {
        this.kind = 3
        this.first = "kotlin.Unit"
        this.second = serializer
    }

    /**
     * Sets up kind 1. The navigator state goes in first, and the fragment goes in second, where it
     * is used only in the log message.
     */
    constructor(fragment: Fragment, entry: NavBackStackEntry, state: NavigatorState) : super(0) {
        this.kind = 1
        this.first = state
        this.second = fragment
    }

    /**
     * Sets up kind 0: pops entry from state, passing the flag through as the save-state argument.
     */
    constructor(state: NavigatorState, entry: NavBackStackEntry, boolean: Boolean) : super(0) {
        this.kind = 0
        this.first = state
        this.second = entry
        this.saveState = boolean
    }

    /**
     * Sets up kind 26, which builds a DrawerState that starts Closed and is gated by the given
     * confirm function.
     */
    constructor(confirmStateChange: Function1<*, *>) : super(0) {
        this.kind = 26
        this.first = DrawerValue.Closed
        this.second = confirmStateChange
    }

    /**
     * Returns Unit for side-effect branches and a real value for builder branches (2, 3, 4, 15,
     * 16, 18, 22, 23, 26). Kinds 20 and 25 return true.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                (first as NavigatorState).pop(second as NavBackStackEntry, saveState)
                Unit
            }

            1 -> {
                val state = first as NavigatorState
                // Every in-progress transition is marked complete, since the fragment's view model
                // is being cleared. The log line is only written when verbose logging is on for
                // the FragmentManager tag.
                for (entry in state.transitionsInProgress.value) {
                    if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $entry due to fragment ${second as Fragment} viewmodel being cleared"
                        )
                    }
                    state.markTransitionComplete(entry)
                }
                Unit
            }

            2 -> {
                val serializer = first as EnumSerializer
                // An overridden descriptor wins. Otherwise one is built from the enum constants,
                // named by second, with one non-optional element per constant in declaration
                // order.
                var descriptor = serializer.overriddenDescriptor as SerialDescriptor?
                if (descriptor == null) {
                    val values = serializer.values as Array<Enum<*>>
                    val enumDescriptor = EnumDescriptor(second as String, values.size)
                    descriptor = enumDescriptor
                    for (value in values) {
                        enumDescriptor.addElement(value.name, false)
                    }
                }
                descriptor
            }

            3 -> {
                // Builds an object-kind descriptor with no type parameters. Its elements are
                // filled by a SerializerLambda built from the enum serializer with selector 11.
                val kind = StructureKind.OBJECT
                val typeParameters = emptyArray<SerialDescriptor>()
                val builder = SerializerLambda(second as EnumSerializer, 11)
                buildSerialDescriptor(first as String, kind, *typeParameters, builder = builder)
            }

            4 -> {
                // Maps every accepted element name (alternative and, if enabled, lowercase) to its index.
                val builder = LinkedHashMap<String, Int>()
                val json = second as Json
                val descriptor = first as SerialDescriptor
                // Case-insensitive decoding applies only to enum descriptors when the Json option
                // is on. In that case both alternative names and element names are lowercased, and
                // the naming strategy is not consulted.
                val decodeCaseInsensitive =
                    json.configuration.decodeEnumsCaseInsensitive && descriptor.kind == SerialKind.ENUM
                val strategy = namingStrategy(descriptor, json)
                for (index in 0 until descriptor.elementsCount) {
                    val jsonNames = descriptor.getElementAnnotations(index)
                        .filterIsInstance<JsonNames>()
                        .singleOrNull()
                    jsonNames?.names?.forEach { name ->
                        putOrThrow(builder, descriptor, if (decodeCaseInsensitive) name.lowercase() else name, index)
                    }
                    // For an element named FooBar with case-insensitive enums, the key foobar is
                    // added. Otherwise the key is whatever the strategy returns. With no strategy,
                    // only the alternative names are added for that element.
                    val lowercaseName =
                        if (decodeCaseInsensitive) descriptor.getElementName(index).lowercase()
                        else strategy?.serialNameForJson(descriptor, index, descriptor.getElementName(index))
                    if (lowercaseName != null) {
                        putOrThrow(builder, descriptor, lowercaseName, index)
                    }
                }
                // An empty result returns the shared empty map instead of the builder.
                if (builder.isEmpty()) emptyMap() else builder
            }

            // Runs the node's cache-draw block against the captured scope; the block's result is
            // discarded.
            5 -> {
                (first as CacheDrawNode).block.invoke(second as CacheDrawScope)
                Unit
            }

            // Refreshes the cart through the fragment's action handler, then posts an empty result
            // under reset_home_tabs to the activity's fragment manager. Finally it closes the
            // success sheet. If the sheet has no activity the result is skipped, but dismiss still
            // runs.
            6 -> {
                val action = RefreshCartAction(true)
                (first as CartFragment).handleAction(action, false)
                val sheet = second as SpecialPriceSuccessSheetFragment
                sheet.activity?.supportFragmentManager?.setFragmentResult("reset_home_tabs", Bundle(0))
                sheet.dismiss()
                Unit
            }

            // Shows the loading view when the binding exists and starts a RefreshCartBlock through
            // the launcher. It then dismisses the price sheet without waiting for the refresh.
            7 -> {
                val fragment = first as CartFragment
                val binding = fragment.binding as AbstractEmptyCartBinding?
                val view = binding?.loadingView
                view?.visibility = View.VISIBLE
                val model = fragment.viewModel
                CoroutineLauncher.launch(model, null, null, RefreshCartBlock(model, null), 3)
                (second as SpecialPriceSheetFragment).dismiss()
                Unit
            }

            // Delivers second to the callback as it is, including null.
            8 -> {
                (first as ValueCallback<Any?>).onReceiveValue(second)
                Unit
            }

            9 -> {
                val delegate = first as LayoutNodeDelegate
                // Places with the placement scope of the coordinator that wraps the outer one.
                // When there is none, it falls back to the host view's scope.
                val scope = delegate.outerCoordinator.wrappedBy?.placementScope
                    ?: (requireOwner(delegate.layoutNode) as ComposeHostView).placementScope
                val placement = second as PendingPlacement
                val layerBlock = placement.layerBlock
                // A pending placement without a layer block uses plain place. With a block,
                // placeWithLayer is used so the block can configure the layer.
                if (layerBlock == null) {
                    with(scope) { delegate.outerCoordinator.place(placement.position, placement.zIndex) }
                } else {
                    with(scope) { delegate.outerCoordinator.placeWithLayer(placement.position, placement.zIndex, layerBlock) }
                }
                Unit
            }

            // Draws the coordinator's contents onto the captured canvas.
            10 -> {
                (first as NodeCoordinator).drawContents(second as Canvas)
                Unit
            }

            // Reverses the transition to its start. The controller must already be set, since the
            // !! throws otherwise. The end runnable receives the effect and the container.
            11 -> {
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Animating to start")
                }
                val effect = first as TransitionEffect
                val transitionImpl = effect.transitionImpl
                val transition = effect.controller!!
                val container = second as ViewGroup
                transitionImpl.animateToStart(transition, TransitionEndRunnable(1, effect, container))
                Unit
            }

            // Pushes the captured entry onto the navigator state.
            12 -> {
                val entry = second as NavBackStackEntry
                (first as NavigatorState).push(entry)
                Unit
            }

            13 -> {
                val composeView = first as ComposeHostView
                val viewHolder = second as AndroidViewHolder
                // Detaches the holder from the views handler and drops it from both lookup maps.
                // The layout-node map is cleared using the node removed from the holder map, so
                // both maps stay in step. Accessibility importance is then reset to auto.
                composeView.androidViewsHandler.removeViewInLayout(viewHolder)
                val layoutNodeToHolder = composeView.androidViewsHandler.layoutNodeToHolder
                val layoutNode = composeView.androidViewsHandler.holderToLayoutNode.remove(viewHolder)
                layoutNodeToHolder.remove(layoutNode)
                viewHolder.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                Unit
            }

            14 -> {
                val scope = first as ScrollObservationScope
                val horizontalRange = scope.horizontalScrollAxisRange
                val verticalRange = scope.verticalScrollAxisRange
                val oldX = scope.oldXValue
                val oldY = scope.oldYValue
                // Each delta is the current scroll value minus the last recorded one. A missing
                // range or no recorded value gives 0. For example, old 100 and current 140 give
                // deltaX 40.
                val deltaX = if (horizontalRange != null && oldX != null) {
                    (horizontalRange.value.invoke() as Number).toFloat() - oldX
                } else {
                    0.0f
                }
                val deltaY = if (verticalRange != null && oldY != null) {
                    (verticalRange.value.invoke() as Number).toFloat() - oldY
                } else {
                    0.0f
                }
                // Only a real scroll refreshes the focused node's screen bounds, invalidates the
                // view and queues scroll events for this node.
                if (deltaX != 0.0f || deltaY != 0.0f) {
                    val delegate = second as AccessibilityDelegate
                    val virtualViewId = delegate.semanticsNodeIdToVirtualViewId(scope.semanticsNodeId)
                    val focusedNode =
                        delegate.currentSemanticsNodes[delegate.focusedVirtualViewId] as SemanticsNodeWithBounds?
                    if (focusedNode != null) {
                        try {
                            delegate.focusedNodeInfo?.setBoundsInScreen(delegate.boundsInScreen(focusedNode))
                        } catch (e: IllegalStateException) {
                            // Bounds update is skipped when the node info rejects it.
                        }
                    }
                    delegate.view.invalidate()
                    // Events are queued only when the node still has a layout node. A put replaces
                    // any earlier range queued for the same virtual id.
                    val node = delegate.currentSemanticsNodes[virtualViewId] as SemanticsNodeWithBounds?
                    val layoutNode = node?.semanticsNode?.layoutNode
                    if (layoutNode != null) {
                        if (horizontalRange != null) {
                            delegate.pendingHorizontalScrollEvents.put(virtualViewId, horizontalRange)
                        }
                        if (verticalRange != null) {
                            delegate.pendingVerticalScrollEvents.put(virtualViewId, verticalRange)
                        }
                        delegate.notifySubtreeChanged(layoutNode)
                    }
                }
                // Old values are recorded even when nothing moved, so the next call measures from
                // this value.
                if (horizontalRange != null) {
                    scope.oldXValue = horizontalRange.value.invoke() as Float
                }
                if (verticalRange != null) {
                    scope.oldYValue = verticalRange.value.invoke() as Float
                }
                Unit
            }

            15 -> {
                // Builds a fresh list item provider from the current interval content. The key
                // index map is built from the nearest-range window of the scroll position.
                val intervalContent = (first as State).value as LazyListIntervalContent
                val state = second as LazyListState
                val nearestRange = state.scrollPosition.nearestRangeState.value as IntRange
                val keyIndexMap = NearestRangeKeyIndexMap(nearestRange, intervalContent)
                LazyListItemProvider(state, intervalContent, keyIndexMap)
            }

            16 -> {
                // Same construction as kind 15, for a lazy grid with its own state and interval
                // content.
                val intervalContent = (first as State).value as LazyGridIntervalContent
                val state = second as LazyGridState
                val nearestRange = (state.scrollPosition.nearestRangeState as NearestRangeState).value as IntRange
                val keyIndexMap = NearestRangeKeyIndexMap(nearestRange, intervalContent)
                LazyGridItemProvider(state, intervalContent, keyIndexMap)
            }

            17 -> {
                // Clears search results, hides the first-user card and sets the search state to
                // false through the static helper.
                val fragment = first as SearchFragment
                val adapter = fragment.resultsAdapter
                adapter.items.clear()
                adapter.notifyDataSetChanged()
                val emptyStateView = (second as FragmentSearchBinding).firstUserCard.root
                emptyStateView.visibility = View.GONE
                SearchFragment.updateSearchState(fragment, false)
                Unit
            }

            18 -> {
                // Returns the given rectangle. When it is null, the node's own bounds are
                // returned, from the origin at its size: a 200 by 50 node gives Rect(0, 0, 200,
                // 50). The result is null when the node has no coordinates.
                val rect = first as Rect?
                if (rect == null) {
                    val coordinates = (second as BringIntoViewNode).findLayoutCoordinates()
                    if (coordinates != null) coordinates.size.toSize().toRect() else null
                } else {
                    rect
                }
            }

            19 -> {
                val newValue = first as TextFieldValue
                val state = second as MutableState
                // Only publish the new value when its selection or composition changed.
                if (newValue.selection == (state.value as TextFieldValue).selection) {
                    val composition = (state.value as TextFieldValue).composition
                    if (newValue.composition != composition) {
                        state.value = newValue
                    }
                } else {
                    state.value = newValue
                }
                Unit
            }

            20 -> {
                // Forwards the configured IME action to the callback and always reports it
                // handled.
                val onImeAction = (first as TextFieldState).onImeActionPerformed
                val imeAction = (second as ImeOptions).imeAction
                onImeAction.invoke(imeAction)
                true
            }

            21 -> {
                (first as SentrySupportSQLiteDatabase).delegate.execSQL(second as String)
                Unit
            }

            // Returns the delegate database's query result for the given query.
            22 -> (first as SentrySupportSQLiteDatabase).delegate.query(second as SupportSQLiteQuery)

            23 -> {
                // Magnifier center for the dragged handle, or unspecified when it cannot be placed.
                val magnifierSize = ((second as MutableState).value as IntSize).width
                val manager = first as TextFieldSelectionManager
                val dragPosition = manager.currentDragPosition
                val center: Offset = if (dragPosition != null) {
                    val text = manager.state?.value?.annotatedString
                    if (text != null && text.text.length != 0) {
                        val handle = manager.draggingHandle.value as Handle?
                        if (handle != null) {
                            // Cursor and start handles anchor to the selection start, and the end
                            // handle anchors to its end.
                            val rawOffset = when (handle) {
                                Handle.Cursor, Handle.SelectionStart -> manager.value.selection.start
                                Handle.SelectionEnd -> manager.value.selection.end
                            }
                            val layoutResult = manager.state?.layoutResult
                            if (layoutResult != null) {
                                val annotatedText = manager.state?.value?.annotatedString
                                if (annotatedText != null) {
                                    // The handle offset is mapped into transformed text and
                                    // clamped to that text's length, so it always names a position
                                    // inside the laid-out text.
                                    val transformedOffset = manager.offsetMapping.originalToTransformed(rawOffset)
                                        .coerceIn(0, annotatedText.text.length)
                                    val dragX = layoutResult.translateDecorationToInnerCoordinates(dragPosition).x
                                    val paragraph = layoutResult.value
                                    val line = paragraph.getLineForOffset(transformedOffset)
                                    val lineLeft = paragraph.getLineLeft(line)
                                    val lineRight = paragraph.getLineRight(line)
                                    // The drag x is clamped to the line's horizontal extent.
                                    // Ordering the bounds with min and max lets the clamp work
                                    // whichever bound is larger.
                                    val clampedX = dragX.coerceIn(min(lineLeft, lineRight), max(lineLeft, lineRight))
                                    // With width 100 the limit is 50. A drag 30 past the line end
                                    // keeps the magnifier, while 60 past hides it. Integer
                                    // division means width 101 also gives 50.
                                    if (abs(dragX - clampedX) > magnifierSize / 2) {
                                        Offset.Unspecified
                                    } else {
                                        val top = paragraph.getLineTop(line)
                                        // The vertical center is the midpoint of the line: top 20
                                        // and bottom 60 give 40.
                                        Offset(clampedX, (paragraph.getLineBottom(line) - top) / 2 + top)
                                    }
                                } else {
                                    Offset.Unspecified
                                }
                            } else {
                                Offset.Unspecified
                            }
                        } else {
                            Offset.Unspecified
                        }
                    } else {
                        Offset.Unspecified
                    }
                } else {
                    Offset.Unspecified
                }
                center
            }

            24 -> {
                val dragState = first as AnchoredDragState
                val dragScope = dragState.dragScope
                // When the anchor position is NaN, only currentValue changes. Otherwise the drag
                // scope's offset jumps to the anchor with zero velocity, and any pending drag
                // target is cleared.
                val position = dragState.anchors.positionOf(second)
                if (!position.isNaN()) {
                    val target = dragScope.state
                    target.offsetState.floatValue = position
                    target.velocityState.floatValue = 0.0f
                    dragState.dragTarget = null
                }
                dragState.currentValue = second
                Unit
            }

            25 -> {
                val drawerState = first as DrawerState
                // The drawer closes only if confirmValueChange accepts Closed. The close runs as a
                // coroutine on the captured scope, and true is returned either way.
                if (drawerState.dragState.confirmValueChange.invoke(DrawerValue.Closed) as Boolean) {
                    val closeBlock = CloseDrawerBlock(drawerState, null)
                    CoroutineLauncher.launch(second as CoroutineScope, null, null, closeBlock, 3)
                }
                true
            }

            26 -> DrawerState(first as DrawerValue, second as (DrawerValue) -> Boolean)

            27 -> {
                (first as DensityAwareState).density = second as Density
                Unit
            }

            28 -> {
                // When this snackbar is no longer the current one, its items are removed from the
                // fade list via the key matcher. The scope, if any, is then invalidated so it
                // redraws. The current snackbar is left alone.
                val fadeState = second as FadeInFadeOutState
                val currentKey = fadeState.currentKey
                val key = first as SnackbarData
                if (key != currentKey) {
                    fadeState.items.removeAll(SnackbarKeyMatcher(key, 1))
                    val scope = fadeState.scope
                    if (scope != null) {
                        scope.invalidate()
                    }
                }
                Unit
            }

            else -> {
                // Performs the same snap as kind 24, for the swipe-anchor state. This branch is
                // reached by any kind outside 0 to 28.
                val swipeState = first as SwipeAnchorState
                val dragScope = swipeState.dragScope
                val position = swipeState.anchors.positionOf(second)
                if (!position.isNaN()) {
                    val target = dragScope.state
                    target.offsetState.floatValue = position
                    target.velocityState.floatValue = 0.0f
                    swipeState.dragTarget = null
                }
                swipeState.currentValue = second
                Unit
            }
        }
    }
}
