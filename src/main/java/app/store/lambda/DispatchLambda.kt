/*
 * Packs thirty unrelated actions into one zero-argument function object: the constructor stores an
 * untyped target and a case index, and invoke casts the target to the type that case expects and
 * runs that case's body. Cases 0 to 28 each have their own branch, and any other index falls to
 * the last branch, which builds a LazyStateHolder from a StateRegistry. The cases cover fragment
 * argument reads, view-model events, database helper setup, and layout, focus, scroll and
 * modifier-local upkeep. Some cases return a value (a Boolean, a scope, a helper or a list) and
 * the rest return Unit. A target of the wrong type fails with ClassCastException at the cast.
 */
@file:OptIn(androidx.compose.animation.ExperimentalAnimationApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.store.lambda

import android.content.Context
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.view.inputmethod.InputMethodManager
import node.LayoutNode
import androidx.lifecycle.ViewModelStoreOwner
import animation.VisibilityState
import app.actions.HomeAction
import app.actions.NavigateToHomePageFragment
import app.handlers.BundleArgs
import collection.GrowableArray
import com.elmerio.features.hostStoreFragment.HostStoreFragment
import com.elmerio.features.hostStoreFragment.searchComponents.CustomSearchCategoryView
import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSuccessSheetFragment
import com.elmerio.features.store.categories.subControllers.CustomDesignCategoriesFragment
import com.elmerio.features.store.homePage.HomePageViewModel
import com.elmerio.features.store.productsCategory.ProductsCategoryViewModel
import com.elmerio.features.store.rating.RatingFragment
import app.shared.LoadingStateEvent
import focus.FocusFoundCallback
import focus.FocusTarget
import focus.FocusTraversal
import focusing.FocusRequests
import foundation.ClickableNode
import foundation.FocusableNode
import gestures.ModifierLocalScrollableContainer
import gestures.ContentInViewNode
import gestures.DragNode
import gestures.ScrollContainerNode
import gestures.ScrollRequest
import gestures.ScrollableNode
import homepage.StoreCategoryListAction
import kotlinx.coroutines.CoroutineScope
import layout.NodeState
import layout.SubcomposeState
import lazylayout.LazyStateHolder
import loader.Loader
import loader.LoaderTask
import modifier.ModifierNode
import modifierlocal.LocalKey
import modifierlocal.LocalUpdates
import nestedscroll.ScrollConnectionNode
import nestedscroll.ScrollDispatcher
import node.Coordinator
import node.DelegatingNode
import node.LayoutDelegate
import node.LocalConsumerNode
import node.LocalReads
import node.MeasureDelegate
import node.NodeTraversal
import platform.AndroidLocals
import platform.SharedLocals
import platform.ViewTracker
import saveable.StateRegistry
import sqlite.DatabaseHelper
import sqlite.DatabaseOpenHelper
import sqlite.DatabaseReference
import transition.DurationScales
import transition.StateTransition
import java.io.File

/**
 * The target must be exactly the type the chosen case casts it to, because each case casts it
 * without checking its type first.
 */
class DispatchLambda(
    val target: Any?,
    val caseIndex: Int,
) : () -> Any? {

    /**
     * Each branch ends with the value the caller receives, and branches that only have effects end
     * with Unit so that the when still yields an Any?.
     */
    override fun invoke(): Any? {
        return when (caseIndex) {
        // Returns null when the fragment has no arguments. On Android 13 (TIRAMISU) and newer the
        // list is read through BundleArgs.getSpecialOffers, and on older releases it is read
        // directly from the "special_offers" key.
        0 -> (target as SpecialOfferSheetFragment)
            .arguments?.let { arguments ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleArgs.getSpecialOffers(arguments)
                else arguments.getParcelableArrayList<Parcelable>("special_offers")
            }
        // Falls back to an empty string both when the fragment has no arguments and when the
        // "message" entry is absent.
        1 -> (target as SpecialPriceSuccessSheetFragment)
            .arguments?.getString("message")
            ?: ""
        2 -> (target as ScrollDispatcher).coroutineScope
        3 -> (target as ScrollConnectionNode).nestedScope()
        4 -> (target as DatabaseOpenHelper)
            .run {
                // The database file goes to the no-backup directory only when a name is set and
                // useNoBackupDirectory is true. For example, the name "notes.db" becomes the
                // absolute path noBackupFilesDir/notes.db. Otherwise the name is passed unchanged,
                // even when it is null.
                val builder: SQLiteOpenHelper = if (name != null && useNoBackupDirectory) {
                    DatabaseHelper(
                        context,
                        File(context.noBackupFilesDir, name).absolutePath,
                        DatabaseReference(0),
                        callback,
                        allowDataLossOnRecovery,
                    )
                } else {
                    DatabaseHelper(
                        context,
                        name,
                        DatabaseReference(0),
                        callback,
                        allowDataLossOnRecovery,
                    )
                }
                // Write-ahead logging is set on the new helper before it is returned, so the
                // caller receives it already configured.
                builder.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled)
                builder
            }
        5 -> (target as StateTransition).run {
            // True only when both the current state and the target state are PostExit, so an exit
            // that has finished but now targets another state yields false.
            currentState() == VisibilityState.PostExit && targetState.value == VisibilityState.PostExit
        }
        6 -> (target as ProductsCategoryViewModel).run {
            // The flag is cleared before the event is sent, so anything that reacts to
            // LoadingStateEvent(false) already sees isLoading as false.
            isLoading = false
            sendEvent(LoadingStateEvent(false))
            Unit
        }
        7 -> DurationScales.durationScale((target as CoroutineScope).coroutineContext)
        8 -> (target as ClickableNode).run {
            // The result starts as true and stays true when the scrollable-container local is
            // true. Otherwise it becomes false only if the walk up the view parents reaches a null
            // or non-ViewGroup parent before finding a ViewGroup that delays its children's
            // pressed state.
            var inside = true
            if (!(getCurrent(ModifierLocalScrollableContainer) as Boolean)) {
                val view = LocalReads.currentValueOf(this, AndroidLocals.localView) as View
                var parent: ViewParent? = view.parent
                while (true) {
                    if (parent == null || parent !is ViewGroup) {
                        inside = false
                        break
                    }
                    // The first ancestor that delays its children's pressed state ends the walk,
                    // and the result stays true.
                    if (parent.shouldDelayChildPressedState()) {
                        break
                    }
                    parent = parent.parent
                }
            }
            inside
        }
        9 -> {
            // Looks for a focus target among this node's own delegates first, then among its children.
            val focusable = target as FocusableNode
            var found: FocusTarget? = null
            var node: ModifierNode? = focusable.node
            // The stack is created with room for 16 entries, and only once some node has two or
            // more delegates whose kindSet carries the 0x400 bit.
            var stack: GrowableArray<ModifierNode?>? = null
            while (node != null) {
                if (node is FocusTarget) {
                    found = node
                    break
                }
                // The search looks inside a node only when it is a delegating node and its own
                // kindSet has the 0x400 bit. Its delegates form a chain linked through child.
                if (node.kindSet and 0x400 != 0 && node is DelegatingNode) {
                    var child = node.delegate
                    var delegateCount = 0
                    while (child != null) {
                        if (child.kindSet and 0x400 != 0) {
                            // The first qualifying delegate becomes the next node. From the second
                            // one on, that first delegate and every later one are pushed onto the
                            // stack and node is cleared. For example, delegates A (bit), B (no
                            // bit) and C (bit) leave A and C on the stack.
                            if (++delegateCount == 1) {
                                node = child
                            } else {
                                if (stack == null) {
                                    stack = GrowableArray(arrayOfNulls<ModifierNode>(16))
                                }
                                if (node != null) {
                                    stack.add(node)
                                    node = null
                                }
                                stack.add(child)
                            }
                        }
                        child = child.child
                    }
                    if (delegateCount == 1) {
                        // When exactly one delegate qualifies, the walk moves straight into it
                        // without touching the stack.
                        continue
                    }
                }
                // The next node comes from the stack, and the loop ends once this yields null.
                node = NodeTraversal.pop(stack)
            }
            if (found == null) {
                val root = focusable.node
                // This fails with IllegalStateException when the node is detached, and it only
                // runs when no target was found among the node's own delegates.
                check(root.isAttached) { "visitChildren called on an unattached node" }
                val branches = GrowableArray(arrayOfNulls<ModifierNode>(16))
                val start = root.child
                // The search of the children starts from the node's child chain or, when there is
                // none, from whatever NodeTraversal.addChildren puts into branches.
                if (start == null) {
                    NodeTraversal.addChildren(branches, root)
                } else {
                    branches.add(start)
                }
                search@ while (branches.isNotEmpty()) {
                    // Branches are taken from the end of the list, so the most recently added
                    // branch is searched first.
                    val subtreeRoot = branches.removeAt(branches.size - 1) as ModifierNode
                    // When no node in this subtree carries the 0x400 bit in aggregateChildKindSet,
                    // the chain itself is skipped and only its children are queued.
                    if (subtreeRoot.aggregateChildKindSet and 0x400 == 0) {
                        NodeTraversal.addChildren(branches, subtreeRoot)
                        continue
                    }
                    var current: ModifierNode? = subtreeRoot
                    while (current != null) {
                        // Only the first node down the chain whose kindSet has the bit is
                        // searched, using the same delegate walk as above. The break below then
                        // moves on to the next branch whether or not a target was found.
                        if (current.kindSet and 0x400 != 0) {
                            var queue: GrowableArray<ModifierNode?>? = null
                            var n: ModifierNode? = current
                            while (n != null) {
                                if (n is FocusTarget) {
                                    found = n
                                    // The labelled break leaves every loop at once, as soon as the
                                    // first target is found.
                                    break@search
                                }
                                if (n.kindSet and 0x400 != 0 && n is DelegatingNode) {
                                    var child = n.delegate
                                    var delegateCount = 0
                                    while (child != null) {
                                        if (child.kindSet and 0x400 != 0) {
                                            if (++delegateCount == 1) {
                                                n = child
                                            } else {
                                                if (queue == null) {
                                                    queue = GrowableArray(arrayOfNulls<ModifierNode>(16))
                                                }
                                                if (n != null) {
                                                    queue.add(n)
                                                    n = null
                                                }
                                                queue.add(child)
                                            }
                                        }
                                        child = child.child
                                    }
                                    if (delegateCount == 1) {
                                        continue
                                    }
                                }
                                n = NodeTraversal.pop(queue)
                            }
                            break
                        }
                        current = current.child
                    }
                }
            }
            val focusTarget = found
            // Without a target the result is false. A target that already has focus gets
            // requestFocus, and its result is returned. Any other target goes through
            // FocusTraversal.customSearch with 7 and the shared FocusFoundCallback instance.
            if (focusTarget == null) {
                false
            } else if (focusTarget.focusState().hasFocus) {
                FocusRequests.requestFocus(focusTarget)
            } else {
                FocusTraversal.customSearch(focusTarget, 7, FocusFoundCallback.instance)
            }
        }
        10 -> LoaderTask(target as Loader, 0)
        11 -> {
            val fragment = target as CustomDesignCategoriesFragment
            // Passes the fragment's current categoryItems to its categoriesAdapter.
            fragment.categoriesAdapter.submit(fragment.categoryItems)
            Unit
        }
        // Calls the stored startDragImmediately function, and a non-Boolean result throws
        // ClassCastException at the cast.
        12 -> (target as DragNode).startDragImmediately.invoke() as Boolean
        13 -> (target as ContentInViewNode).run {
            // Resumes pending scroll requests from the end of the queue while each request's
            // current bounds are null or visible in the viewport. It stops at the first request
            // whose bounds are not visible. For example, with the queue [A, B, C], where C is
            // visible and B is not, only C is resumed and A and B stay queued.
            while (requests.items.isNotEmpty()) {
                val q = requests.items
                if (q.isEmpty()) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val bounds = (q.content[q.size - 1] as ScrollRequest).currentBounds.invoke()
                if (if (bounds == null) false else !isVisible(bounds, viewportSize)) {
                    break
                }
                val continuation = (q.removeAt(q.size - 1) as ScrollRequest).continuation
                // Resuming with success lets the code that suspended on this request continue.
                continuation.resumeWith(Result.success(Unit))
            }
            // Tracking of the focused child stops once its bounds are known and visible in the
            // viewport.
            if (trackingFocusedChild) {
                val bounds = focusedChildBounds()
                if (bounds != null && isVisible(bounds, viewportSize)) {
                    trackingFocusedChild = false
                }
            }
            // The animation target is recalculated only after the queue and the tracking flag have
            // been updated.
            scrollAnimation.targetValue = ContentInViewNode.calculateScrollDelta(this)
            Unit
        }
        14 -> (target as ScrollableNode).scrollingLogic.run {
            // Scrolling counts as in progress while the state is scrolling or a nested fling is
            // running. Otherwise the result follows the overscroll effect, and it is false when
            // there is none.
            if (!scrollableState.isScrollInProgress && !(nestedFlinging.value as Boolean)) {
                overscroll?.isInProgress ?: false
            } else {
                true
            }
        }
        15 -> (target as ScrollContainerNode)
            .run {
                LocalReads.currentValueOf(this, SharedLocals.localDensity)
                Unit
            }
        16 -> (target as SubcomposeState).run {
            val layoutState = state()
            val root = layoutState.root
            val size = root.foldedChildren.size
            // When the recorded child count differs from the size of the root's folded children,
            // every node state is flagged for forced recomposition; for example, 3 recorded
            // against 4 present triggers this. A remeasure is requested only if one is not already
            // pending.
            if (layoutState.childCount != size) {
                for (entry in layoutState.nodeStates.entries) {
                    (entry.value as NodeState).forceRecompose = true
                }
                if (!root.measurePending) {
                    root.requestRemeasure()
                }
            }
            Unit
        }
        // Opens the home destination in the host fragment, and the case yields Unit.
        17 -> {
            (target as HostStoreFragment).openDestination(HomeAction.instance)
            Unit
        }
        18 -> (target as LocalUpdates).run {
            // The invalidated flag is cleared first, and then the inserted and removed entries are
            // drained. Because changed is a set, a consumer reached through several entries is
            // updated only once.
            invalidated = false
            val changed = HashSet<LocalConsumerNode>()
            val nodes = insertedNodes
            val nodeCount = nodes.size
            val keys = insertedKeys
            // insertedNodes and insertedKeys are read as parallel lists paired by index, so both
            // must have the same length and order. Only entries whose node head is attached are
            // invalidated.
            if (nodeCount > 0) {
                val content = nodes.content
                var index = 0
                do {
                    val layoutNode = content[index] as LayoutNode
                    val key = keys.content[index] as LocalKey
                    val head = layoutNode.nodes.head
                    if (head.isAttached) {
                        LocalUpdates.invalidateConsumers(head, key, changed)
                    }
                } while (++index < nodeCount)
            }
            // Both lists are cleared after the loop whether or not anything was invalidated, so
            // each entry is handled once.
            nodes.clear()
            keys.clear()
            val consumers = removedNodes
            val consumerCount = consumers.size
            val consumerKeys = removedKeys
            if (consumerCount > 0) {
                val content = consumers.content
                var index = 0
                do {
                    val consumer = content[index] as LocalConsumerNode
                    val key = consumerKeys.content[index] as LocalKey
                    // Consumers that are detached are skipped, but their entries are still cleared
                    // below.
                    if (consumer.isAttached) {
                        LocalUpdates.invalidateConsumers(consumer, key, changed)
                    }
                } while (++index < consumerCount)
            }
            consumers.clear()
            consumerKeys.clear()
            // updateConsumers runs only after both pairs of lists are drained, once for each
            // distinct consumer.
            changed.forEach { it.updateConsumers() }
            Unit
        }
        19 -> (target as HomePageViewModel).run {
            val items = categories.getItems()
            // Sends the category view model's current items in a StoreCategoryListAction.
            sendEvent(StoreCategoryListAction(items))
            Unit
        }
        20 -> (target as LayoutNode)
            .run {
                val s = layoutDelegate
                // Marks the child delegates dirty for the measure pass and, when a lookahead
                // delegate exists, for the lookahead pass as well.
                s.measureDelegate.childDelegatesDirty = true
                s.lookaheadDelegate?.lookaheadChildDelegatesDirty = true
                Unit
            }
        21 -> (target as MeasureDelegate)
            .run {
                // Re-places the children and compares their place order with the previous pass.
                layoutDelegate.childPlaceCounter = 0
                // Before placement, each child saves its last place order in previousPlaceOrder
                // and is given Int.MAX_VALUE, which still marks it as unplaced if placeChildren
                // assigns no new order. A measuredByParent value of 2 becomes 3.
                val children = layoutDelegate.layoutNode.children
                val childCount = children.size
                if (childCount > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        val child = (content[index] as LayoutNode).measurePassDelegate
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        child.isPlaced = false
                        if (child.measuredByParent == 2) {
                            child.measuredByParent = 3
                        }
                    } while (++index < childCount)
                }
                val delegate = layoutDelegate
                val lineChildren = delegate.layoutNode.children
                val lineCount = lineChildren.size
                // usedDuringParentLayout is cleared on every child before placement, and its value
                // after placement is copied to previousUsedDuringParentLayout at the end.
                if (lineCount > 0) {
                    val content = lineChildren.content
                    var index = 0
                    do {
                        (content[index] as LayoutNode).layoutDelegate.measureDelegate.alignmentLines.usedDuringParentLayout = false
                    } while (++index < lineCount)
                }
                // Placement runs on the measure result of the inner coordinator, after all the
                // per-child state above has been reset.
                innerCoordinator().measureResult().placeChildren()
                val layoutNode = delegate.layoutNode
                val placed = layoutNode.children
                val placedCount = placed.size
                if (placedCount > 0) {
                    val content = placed.content
                    var index = 0
                    do {
                        val child = content[index] as LayoutNode
                        // Any child whose order differs from the previous pass invalidates the
                        // parent's z-sorted children and its layer. For example, a child placed
                        // third last time and first now triggers both. A child whose order is
                        // still Int.MAX_VALUE was not placed in this pass and is marked as not
                        // placed.
                        if (child.measurePassDelegate.previousPlaceOrder != child.placeOrder) {
                            layoutNode.onZSortedChildrenInvalidated()
                            layoutNode.invalidateLayer()
                            if (child.placeOrder == Int.MAX_VALUE) {
                                child.measurePassDelegate.markNotPlaced()
                            }
                        }
                    } while (++index < placedCount)
                }
                val updated = layoutNode.children
                val updatedCount = updated.size
                if (updatedCount > 0) {
                    val content = updated.content
                    var index = 0
                    do {
                        val lines = (content[index] as LayoutNode).layoutDelegate.measureDelegate.alignmentLines
                        // Records this pass's value so the next pass can compare against it.
                        lines.previousUsedDuringParentLayout = lines.usedDuringParentLayout
                    } while (++index < updatedCount)
                }
                Unit
            }
        22 -> (target as LayoutDelegate)
            .run {
                // Measures the outer coordinator with the delegate's stored measureConstraints and
                // returns Unit.
                outerCoordinator().measure(measureConstraints)
                Unit
            }
        23 -> (target as Coordinator)
            .run {
                // Does nothing when the coordinator has no wrapping coordinator.
                wrappedBy?.invalidateLayer()
                Unit
            }
        // The target must be a function of one argument, and it is called with the shared
        // Coordinator.graphicsLayerScope.
        24 -> {
            (target as Function1<Any?, Unit>).invoke(Coordinator.graphicsLayerScope)
            Unit
        }
        // Navigates from the rating screen to the home page, passing true to the navigation action
        // and false to handleNavigation.
        25 -> {
            (target as RatingFragment).handleNavigation(NavigateToHomePageFragment(true), false)
            Unit
        }
        26 -> SavedStateHandles.of(target as ViewModelStoreOwner)
        27 -> (target as ViewTracker)
            .run {
                // Drops the tracked view reference.
                trackedView = null
                Unit
            }
        // Hides the soft keyboard for the search field's window before passing the field's current
        // text to onGetMoreProductsClicked. When that callback is null, only the keyboard is
        // hidden.
        28 -> (target as CustomSearchCategoryView)
            .run {
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
                onGetMoreProductsClicked?.invoke(binding.etSearch.text.toString())
                Unit
            }
        else -> LazyStateHolder(target as StateRegistry, emptyMap())
        }
    }
}
