/*
 * Routes a single one-argument callback to one of thirty separate bodies, chosen by branchId, each
 * reading the three captured values by position and casting them to the types that body expects.
 * The bodies cover effect setup that returns a disposer or handle, Compose placement and
 * graphics-layer blocks, text-field change handling and drawing, the in-app update flow,
 * navigation and back-press wiring, cart clicks, ad dismissal and branch editing. The
 * constructor's branchId and the capture slots must agree: a mismatched type surfaces only when
 * invoke runs, as a ClassCastException. Some bodies use the argument passed to invoke, others
 * ignore it, and each returns Unit, a Boolean, a TransformOrigin or a disposer-like object
 * depending on the branch.
 */
@file:OptIn(androidx.compose.animation.ExperimentalAnimationApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.lambdas

import android.text.TextUtils
import android.view.ViewTreeObserver
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.navigation.fragment.FragmentNavigator
import app.animation.AnimationHandle
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.EnterTransition as EnterSpec
import app.animation.EnterSpecImpl
import androidx.compose.animation.ExitTransition as ExitSpec
import app.animation.ExitSpecImpl
import app.cache.CacheType as CacheKind
import androidx.activity.OnBackPressedCallback as BackCallback
import app.branches.BranchesViewModelLambda
import app.cache.flow.apiFetchLambda
import app.cache.flow.cacheFetchFlow2
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.Job as CancellableTask
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import app.effects.DisposeHandle
import androidx.compose.ui.graphics.drawscope.DrawScope as ContentScope
import androidx.compose.ui.graphics.drawscope.Fill as FillStyle
import flows.RequestFlow as FlowWrapper
import androidx.compose.ui.geometry.Offset as Offsets
import app.gestures.ScrollNode
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.ui.graphics.Color as Colors
import androidx.compose.ui.graphics.Canvas as DrawCanvas
import androidx.compose.ui.graphics.GraphicsLayerScope as GraphicsScope
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shadow as ShadowStyle
import androidx.compose.ui.graphics.TransformOrigin
import android.app.Activity as HostActivity
import androidx.compose.ui.text.input.TextFieldValue as FieldValue
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.layout.Placeable as LayoutPlaceable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable.PlacementScope
import app.layoutmods.ItemPlacer
import app.layoutmods.MeasuredItem
import app.layoutmods.OffsetElementNode
import app.layoutmods.OffsetLambdaNode
import app.layoutmods.OffsetNode
import app.layoutmods.PaddingValuesNode
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider as ItemCountInfo
import app.lazy.ScrollState
import app.lazy.ScrollToIndexCall
import app.material.Dimens
import material.SheetState
import material.SheetValue
import app.navhost.NavHostState
import app.navhost.NavNode
import androidx.compose.runtime.DisposableEffectScope as NavScope
import app.navigation.DrawerAction
import app.navigation.NavEntryCallback
import app.placement.PlacedItem
import popup.PopupLayout
import app.product.ProductCarouselHolder
import app.product.ProductCellHolder
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.geometry.Rect
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.runtime.State as ValueState
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsConfiguration as SemanticsConfig
import androidx.compose.ui.semantics.paneTitle
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver
import app.services.InstallUpdateHandler
import app.navigation.FragmentNavigatorInternals
import saveable.StateRegistry
import androidx.compose.ui.geometry.Size
import android.view.ViewTreeObserver.OnPreDrawListener as PreDrawCallback
import coil.size.ViewSizeResolver
import androidx.compose.runtime.snapshots.SnapshotStateList as StateList
import app.swipe.SettleCall
import app.swipe.SettleCompletion
import app.swipe.SwipeState
import app.lambda.TextFieldState
import androidx.compose.ui.text.AnnotatedString as AnnotatedText
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.style.TextDecoration as Decoration
import androidx.compose.ui.graphics.isSpecified
import app.databinding.AppUpdateManager
import app.databinding.CartTotalOptionsBinding
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.IntOffset as PackedOffset
import com.google.android.play.core.appupdate.AppUpdateInfo as UpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager as UpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions as UpdateOptions
import com.google.android.gms.tasks.Task
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.hostStoreFragment.views.AppAdsView
import com.elmerio.features.menuTheme.branches.BranchesFragment
import com.elmerio.features.menuTheme.branches.EditOrRemoverBranchBottomSheetFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.features.store.productOptions.subControllers.SelectColorBottomSheetFragment
import com.elmerio.models.AdModel
import com.elmerio.models.Branch
import com.elmerio.models.Product
import com.elmerio.views.widgets.ElmerioIcons
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.math.abs

/**
 * Holds three untyped captures plus a selector; Lambda arity 1 matches Function1, so one instance
 * can be handed to any API expecting a single-argument lambda, with branchId fixing which body
 * runs.
 */
class DispatchLambda(
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val capturedThird: Any?,
    val branchId: Int
) : Lambda<Any?>(1),
    Function1<Any?, Any?> {

    /**
     * Builds the placement body of branch 19: items go to the first slot, the selected child to
     * the second and the observed state to the third.
     */
    constructor(
        items: ArrayList<*>,
        selected: PlacedItem?,
        flag: Boolean,
        state: MutableValue<*>
    ) : this(items, selected, state, 19)

    /**
     * Builds the popup body of branch 28, storing the popup, the dismiss callback and the layout
     * direction in that slot order.
     */
    constructor(
        popup: PopupLayout,
        onDismiss: Function0<*>,
        title: String,
        direction: LayoutDirection
    ) : this(popup, onDismiss, direction, 28)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        // Any branchId outside 0..28, including 29, falls through to the final else body.
        return when (branchId) {
            // Registers a child StateRegistry under a key in the holder and returns the disposer
            // for that registration; a key already present is rejected before anything is changed.
            0 -> {
                val holder = capturedFirst as SaveableStates
                val key = capturedSecond
                if (holder.registries.containsKey(key)) {
                    throw IllegalArgumentException("Key $key was used multiple times ")
                }
                // Runs only after the duplicate check, so a rejected key leaves both savedStates
                // and registries untouched.
                holder.savedStates.remove(key)
                val registry = capturedThird as StateRegistry
                holder.registries[key] = registry
                EffectDisposer(registry, holder, key, 0)
            }
            // Appends the back-stack entry to the observable list at effect start and returns a
            // disposer built from the callback, the entry and the same list.
            1 -> {
                val list = capturedFirst as StateList<Any?>
                val entry = capturedSecond as androidx.navigation.NavBackStackEntry
                list.add(entry)
                val callback = capturedThird as NavEntryCallback
                EffectDisposer(callback, entry, list, 1)
            }
            // Reads update.result many times, so the task must already hold a successful
            // AppUpdateInfo. Availability 3 with update type 1 allowed starts the type-1 flow and
            // returns. Otherwise availability 2 or 3 with type 0 allowed registers a listener and
            // starts the type-0 flow. For example, availability 3 with type 1 disallowed but type
            // 0 allowed reaches the second block; availability 2 skips the first block entirely.
            2 -> {
                val manager = capturedFirst as AppUpdateManager
                val updater = capturedSecond as UpdateManager
                val update = capturedThird as Task<*>
                if ((update.result as UpdateInfo).updateAvailability() == 3) {
                    val info = update.result as UpdateInfo
                    if (info.isUpdateTypeAllowed(UpdateOptions.defaultOptions(1))) {
                        // Inside this block availability is already 3, so the early return here is
                        // not taken and control reaches the type-1 start below.
                        if ((update.result as UpdateInfo).updateAvailability() != 2 &&
                            (update.result as UpdateInfo).updateAvailability() != 3
                        ) {
                            return Unit
                        }
                        val current = update.result as UpdateInfo
                        if (current.isUpdateTypeAllowed(UpdateOptions.defaultOptions(1))) {
                            updater.startUpdateFlow(
                                update.result as UpdateInfo,
                                manager.delegate as HostActivity,
                                UpdateOptions.defaultOptions(1)
                            )
                        }
                        // Returning here keeps the type-0 path below from also starting after a
                        // type-1 flow was launched.
                        return Unit
                    }
                }
                if ((update.result as UpdateInfo).updateAvailability() == 2 ||
                    (update.result as UpdateInfo).updateAvailability() == 3
                ) {
                    val info = update.result as UpdateInfo
                    if (info.isUpdateTypeAllowed(UpdateOptions.defaultOptions(0))) {
                        // The listener is stored in the shared static field and registered before
                        // startUpdateFlow, so install-state updates from the flow can reach it.
                        val stateListener = InstallUpdateHandler(updater)
                        InstallUpdateHandler.updateListener = stateListener
                        updater.registerListener(stateListener)
                        updater.startUpdateFlow(
                            update.result as UpdateInfo,
                            manager.delegate as HostActivity,
                            UpdateOptions.defaultOptions(0)
                        )
                    }
                }
                Unit
            }
            // Attaches the fragment-view observer for the entry only when a lifecycle owner
            // arrived, the fragment's tag is not the first element of any pending-operation pair
            // and its view lifecycle is at least CREATED. For example, a pending pair whose first
            // element equals the fragment's tag skips the attach.
            3 -> {
                val owner = it as androidx.lifecycle.LifecycleOwner?
                val navigator = capturedFirst as FragmentNavigator
                val backStack = FragmentNavigatorInternals.pendingOps(navigator)
                val fragment = capturedSecond as androidx.fragment.app.Fragment
                val isAssociated = backStack.any { pending ->
                    (pending as Pair<*, *>).first == fragment.tag
                }
                if (owner != null && !isAssociated) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    if (lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.CREATED)) {
                        val backStackEntry = capturedThird as androidx.navigation.NavBackStackEntry
                        val fragmentViewObserver =
                            FragmentNavigatorInternals.fragmentViewObserver(navigator, backStackEntry)
                        lifecycle.addObserver(fragmentViewObserver)
                    }
                }
                Unit
            }
            // Delegates to NavHostState.register with the effect scope and the two captured nodes
            // and returns its result unchanged as the effect result.
            4 -> {
                val navScope = it as NavScope
                NavHostState.register(
                    capturedFirst as NavHostState,
                    navScope,
                    capturedSecond as NavNode,
                    capturedThird as NavNode
                )
            }
            // A ViewTreeObserver that is no longer alive throws when used, so the listener is then
            // removed from the view's current observer instead.
            5 -> {
                val resolver = capturedFirst as ViewSizeResolver<*>
                val observer = capturedSecond as ViewTreeObserver
                val layoutListener = capturedThird as PreDrawCallback
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(layoutListener)
                } else {
                    resolver.view.viewTreeObserver.removeOnPreDrawListener(layoutListener)
                }
                Unit
            }
            // Logs the add-to-cart event first, so the event is recorded even when no click
            // callback is set; the callback then receives the product's id and type.
            6 -> {
                val viewHolder = capturedFirst as ProductCellHolder
                viewHolder.analyticsEvents.logAddToCart(
                    capturedSecond as Product,
                    (capturedThird as ElmerioIcons).context
                )

                // Handle add to cart click
                viewHolder.argOnAddToCartClick?.invoke(
                    (capturedSecond as Product).id,
                    (capturedSecond as Product).type
                )
                Unit
            }
            // Same flow as branch 6, but for the carousel holder.
            7 -> {
                val viewHolder = capturedFirst as ProductCarouselHolder
                viewHolder.analyticsEvents.logAddToCart(
                    capturedSecond as Product,
                    (capturedThird as ElmerioIcons).context
                )

                // Handle add to cart click
                viewHolder.argOnAddToCartClick?.invoke(
                    (capturedSecond as Product).id,
                    (capturedSecond as Product).type
                )
                Unit
            }
            // The argument is the picked color hex, passed with the captured optional Long to the
            // options view; the sheet's binding must be non-null or the !! throws before the
            // picker is dismissed.
            8 -> {
                val colorHex = it as String
                val sheet = capturedFirst as ProductOptionSheetFragment
                (sheet.binding!! as CartTotalOptionsBinding).optionsView.selectColor(
                    colorHex,
                    capturedSecond as Long?
                )
                (capturedThird as SelectColorBottomSheetFragment).dismiss()
                Unit
            }
            // Builds and returns the disposer from the list, the key-like second capture and the
            // animation handle without changing the list here.
            9 -> {
                val list = capturedFirst as StateList<Any?>
                EffectDisposer(list, capturedSecond, capturedThird as AnimationHandle)
            }
            // Null states fall back to neutral values: alpha 1, scale 1 on both axes, origin
            // Center; a scale state holding 0.8 sets scaleX and scaleY both to 0.8.
            10 -> {
                val scope = it as GraphicsScope
                val alpha = capturedFirst as ValueState<*>?
                scope.alpha = (if (alpha != null) (alpha.value as Number).toFloat() else 1.0f)
                val scale = capturedSecond as ValueState<*>?
                scope.scaleX = (if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                scope.scaleY = (if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                val origin = capturedThird as ValueState<*>?
                scope.transformOrigin = (
                    if (origin != null) (origin.value as TransformOrigin) else TransformOrigin.Center
                )
                Unit
            }
            // Ordinals follow EnterExitState declaration order: PreEnter prefers the enter scale's
            // origin over the exit one, Visible uses the captured origin, PostExit prefers the
            // exit scale's origin; whatever is still null becomes Center.
            11 -> {
                val state = it as EnterExitState
                val enter = capturedSecond as EnterSpec
                val exit = capturedThird as ExitSpec
                val origin: TransformOrigin? = when (state.ordinal) {
                    0 -> {
                        EnterSpecImpl(enter).data.scale?.origin
                            ?: ExitSpecImpl(exit).data.scale?.origin
                    }
                    1 -> capturedFirst as TransformOrigin?
                    2 -> {
                        ExitSpecImpl(exit).data.scale?.origin
                            ?: EnterSpecImpl(enter).data.scale?.origin
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                origin ?: TransformOrigin.Center
            }
            // Scrolls along the node's direction and converts the consumed amount back to the
            // caller's sign. For example, backward with delta 10 calls scrollBy(-10); if that
            // returns -6, consumed is 6, which is less than 10, so the animation job is cancelled.
            12 -> {
                val delta = (it as Number).toFloat()
                val direction = if ((capturedFirst as ScrollNode).isForward) 1.0f else -1.0f
                val consumed = (capturedSecond as ScrollScope).scrollBy(direction * delta) * direction
                if (abs(consumed) < abs(delta)) {
                    val cancelError = CancellationException(
                        "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)"
                    )
                    // Sets the cause once to null before the exception is passed to cancel.
                    cancelError.initCause(null)
                    (capturedThird as CancellableTask).cancel(cancelError)
                }
                Unit
            }
            // placeRelative mirrors the x offset in right-to-left layouts while place does not;
            // the node's offsets are converted to pixels with the measure scope's density.
            13 -> {
                val scope = it as PlacementScope
                val node = capturedFirst as OffsetNode
                val placeable = capturedSecond as LayoutPlaceable
                val measure = capturedThird as MeasureScope
                if (node.rtlAware) {
                    with(scope) { with(measure) { placeable.placeRelative(node.x.roundToPx(), node.y.roundToPx()) } }
                } else {
                    with(scope) { with(measure) { placeable.place(node.x.roundToPx(), node.y.roundToPx()) } }
                }
                Unit
            }
            // The offset lambda is evaluated inside the measure scope on every placement pass, and
            // the layer variants of placement are used in both directions.
            14 -> {
                val scope = it as PlacementScope
                val node = capturedFirst as OffsetLambdaNode
                val packed = node.offset.invoke(capturedSecond as MeasureScope) as PackedOffset
                if (node.rtlAware) {
                    with(scope) { (capturedThird as LayoutPlaceable).placeRelativeWithLayer(
                        packed.x,
                        packed.y
                    ) }
                } else {
                    with(scope) { (capturedThird as LayoutPlaceable).placeWithLayer(
                        packed.x,
                        packed.y
                    ) }
                }
                Unit
            }
            // Same placement rule as branch 13, applied to an OffsetElementNode.
            15 -> {
                val scope = it as PlacementScope
                val node = capturedFirst as OffsetElementNode
                val placeable = capturedSecond as LayoutPlaceable
                val measure = capturedThird as MeasureScope
                if (node.rtlAware) {
                    with(scope) { with(measure) { placeable.placeRelative(node.x.roundToPx(), node.y.roundToPx()) } }
                } else {
                    with(scope) { with(measure) { placeable.place(node.x.roundToPx(), node.y.roundToPx()) } }
                }
                Unit
            }
            // calculateLeftPadding resolves start or end padding from the layout direction, so the
            // child sits at the physical left and top insets in pixels.
            16 -> {
                val scope = it as PlacementScope
                val node = capturedThird as PaddingValuesNode
                val measure = capturedSecond as MeasureScope
                val left = with(measure) { node.padding.calculateLeftPadding(measure.layoutDirection).roundToPx() }
                val top = with(measure) { node.padding.calculateTopPadding().roundToPx() }
                with(scope) { (capturedFirst as LayoutPlaceable).place(left, top) }
                Unit
            }
            // Places the measured item at offset 0 through ItemPlacer, passing the measure scope's
            // layout direction along.
            17 -> {
                val scope = it as PlacementScope
                val direction = (capturedThird as MeasureScope).layoutDirection
                (capturedFirst as ItemPlacer).placeItem(
                    scope,
                    capturedSecond as MeasuredItem, 0, direction
                )
                Unit
            }
            // Ties the back callback to the owner's lifecycle through the dispatcher and returns a
            // DisposeHandle wrapping the callback as the effect result.
            18 -> {
                val dispatcher = capturedFirst as androidx.activity.OnBackPressedDispatcher
                val lifecycleOwner = capturedSecond as androidx.lifecycle.LifecycleOwner
                val callback = capturedThird as BackCallback
                dispatcher.addCallback(lifecycleOwner, callback)
                DisposeHandle(callback, 3)
            }
            // The selected child is skipped in the loop and placed last, so it draws above its
            // siblings; the skip compares by identity, so an equal but distinct item is still
            // placed in the loop.
            19 -> {
                val scope = it as PlacementScope
                val childList = capturedFirst as List<*>
                val size = childList.size
                val selectedChild = capturedSecond as PlacedItem?
                for (index in 0 until size) {
                    val child = childList[index] as PlacedItem
                    if (child !== selectedChild) {
                        child.place(scope)
                    }
                }
                selectedChild?.place(scope)
                // Read so that placement observes this state
                (capturedThird as MutableValue<*>).value
                Unit
            }
            // Marks the closed ad as closed on the current page, saves every loaded ad back to
            // preferences, notifies the view and hides the container.
            20 -> {
                val adsView = capturedFirst as AppAdsView
                val adsShared = adsView.adsShared
                val ad = capturedSecond as AdModel
                val ads = adsShared.loadAds()

                var activeAd: Any? = null
                // A candidate qualifies if its pages contain "all" or the closed ad's own pages
                // contain its current page, and it must equal the closed ad once currentPage is
                // copied over. For example, candidate pages ["home"], ad pages ["home"] and
                // current page "home" pass the first test, and the copy comparison decides the
                // match.
                for (candidate in ads) {
                    val pages = (candidate as AdModel).pages
                    if (pages == null || !pages.contains("all")) {
                        val adPages = ad.pages
                        if (adPages == null || !adPages.contains(ad.currentPage)) {
                            continue
                        }
                    }
                    if (candidate.copy(currentPage = ad.currentPage) != ad) {
                        continue
                    }
                    activeAd = candidate
                    break
                }
                (activeAd as AdModel?)?.closeIn?.add(ad.currentPage)

                // activeAd is one of the objects in ads, so the page added to its closeIn is
                // included in the JSON written below; when nothing matched, the same list is still
                // written back unchanged.
                val context = adsShared.context
                val sharedPreferences = androidx.preference.PreferenceManager.getDefaultSharedPreferences(context)
                val gson = com.google.gson.Gson()
                val serialized = ArrayList<String?>()
                for (item in ads) {
                    serialized.add(gson.toJson(item))
                }
                // apply stores the joined JSON under "app_ads" in memory at once and writes it to
                // disk asynchronously.
                sharedPreferences.edit().putString(
                    "app_ads",
                    TextUtils.join("\u201a\u2017\u201a", serialized.toTypedArray())
                ).apply()
                adsView.onAdClosed?.invoke()
                (capturedThird as LinearLayoutCompat).visibility = android.view.View.GONE
                Unit
            }
            // Validates the index against the current item count before launching; with 5 items,
            // index 5 throws "Can't scroll to index 5, it is out of bounds [0, 5)". The return
            // value is true right away, before the launched scroll finishes.
            21 -> {
                val index = (it as Number).toInt()
                val info = (capturedFirst as Function0<*>).invoke() as ItemCountInfo
                if (index < 0 || index >= info.itemCount) {
                    throw IllegalArgumentException(
                        StringBuilder("Can't scroll to index ").append(index).append(", it is out of bounds [0, ")
                            .append(info.itemCount).append(')').toString()
                    )
                }
                val scrollCall = ScrollToIndexCall(capturedThird as ScrollState, index, null)
                (capturedSecond as CoroutineScope).launch(block = scrollCall)
                true
            }
            // Always stores the whole new value (text, selection and composition) but calls the
            // change callback only when the plain text differs from the previous text state. For
            // example, moving the cursor in "ab" stores the new selection without a callback.
            22 -> {
                val fieldValue = it as FieldValue
                (capturedSecond as MutableValue<Any?>).value = fieldValue
                val textState = capturedThird as MutableValue<Any?>
                val changed = (textState.value as String?) != fieldValue.annotatedString.text
                val annotated = fieldValue.annotatedString
                textState.value = annotated.text
                if (changed) {
                    (capturedFirst as (Any?) -> Any?).invoke(annotated.text)
                }
                Unit
            }
            // Draws nothing until a text layout exists, then draws the selection highlight, clips
            // when needed and paints the text with the style's brush or color.
            23 -> {
                val drawScope = it as ContentScope
                val textFieldState = capturedFirst as TextFieldState
                val layoutHolder = textFieldState.layoutHolder()
                if (layoutHolder != null) {
                    val canvas = drawScope.drawContext.canvas
                    val value = capturedSecond as FieldValue
                    val collapsed = value.selection.collapsed
                    val layout = layoutHolder.layout
                    if (!collapsed) {
                        val selection = value.selection
                        // Selection bounds are mapped from original to transformed offsets, since
                        // the layout holds the transformed text.
                        val mapping = capturedThird as OffsetMapping
                        val start = mapping.originalToTransformed(selection.min)
                        val end = mapping.originalToTransformed(selection.max)
                        if (start != end) {
                            val paragraphs = layout.multiParagraph
                            val intrinsics = paragraphs.intrinsics
                            // The transformed range must lie within the layout text, or drawing
                            // stops with an IllegalArgumentException.
                            if (start < 0 || start > end ||
                                end > (intrinsics.annotatedString as AnnotatedText).text.length
                            ) {
                                throw IllegalArgumentException(
                                    StringBuilder("Start(").append(start).append(") or End(").append(end).append(") is out of range [0..")
                                        .append((intrinsics.annotatedString as AnnotatedText).text.length)
                                        .append("), or start > end!").toString()
                                )
                            }
                            val background =
                                if (start == end) {
                                    Path()
                                } else {
                                    val selectionPath = Path()
                                    selectionPath.addPath(paragraphs.getPathForRange(start, end))
                                    selectionPath
                                }
                            canvas.drawPath(background, textFieldState.selectionPaint)
                        }
                    }
                    val layoutSize = layout.size
                    val paragraphs = layout.multiParagraph
                    // Text overflows when the paragraphs are wider or taller than the layout size
                    // or exceeded the line limit; the canvas is clipped only then and only if
                    // overflow is not Visible.
                    val overflows = layoutSize.width < paragraphs.width ||
                            paragraphs.didExceedMaxLines ||
                            layoutSize.height < paragraphs.height
                    val input = layout.layoutInput
                    val clip = overflows && input.overflow != TextOverflow.Visible
                    if (clip) {
                        val clipSize = layout.size
                        val bounds = Rect(
                            Offsets.Zero,
                            Size(clipSize.width.toFloat(), clipSize.height.toFloat())
                        )
                        canvas.save()
                        canvas.clipRect(bounds)
                    }
                    val spanStyle = input.style.toSpanStyle()
                    val foreground = spanStyle
                    val textDecoration = spanStyle.textDecoration ?: Decoration.None
                    val textShadow = spanStyle.shadow ?: ShadowStyle.None
                    val drawStyle = spanStyle.drawStyle ?: FillStyle
                    // The finally block restores the canvas only when it was saved above, keeping
                    // save and restore paired even if painting throws.
                    try {
                        val brush = foreground.brush
                        if (brush != null) {
                            // A NaN alpha on the span style is treated as fully opaque.
                            val alpha =
                                if (!foreground.alpha.isNaN()) foreground.alpha else 1.0f
                            layout.multiParagraph.paint(
                                canvas,
                                brush,
                                alpha,
                                textShadow,
                                textDecoration,
                                drawStyle
                            )
                        } else {
                            val color =
                                if (foreground.color.isSpecified) foreground.color else Colors.Unspecified
                            layout.multiParagraph.paint(
                                canvas,
                                color,
                                textShadow,
                                textDecoration,
                                drawStyle
                            )
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }

                Unit
            }
            // The argument picks the path: true stores the branch as selected, starts the result
            // launcher and dismisses the sheet; false sends a request for the branch's id and
            // dismisses after launching it. When the id is null nothing runs and the sheet stays
            // open.
            24 -> {
                val canNavigate =
                    it as Boolean

                val sheet =
                    capturedThird as EditOrRemoverBranchBottomSheetFragment

                val branch =
                    capturedSecond as Branch

                val fragment =
                    capturedFirst as BranchesFragment

                if (canNavigate) {
                    fragment.selectedBranch = branch

                    fragment.resultLauncher.launch(fragment.launchInput)

                    sheet.dismiss()
                } else {
                    val id = branch.id

                    if (id != null) {
                        val addressId = id.toLong()
                        val vm = fragment.getViewModel()
                        val repository = vm.branchesRepository
                        val cacheKind = CacheKind.MyAddress
                        val deleteCall = repository.apiFetchLambda(addressId)
                        val service = repository.locationService
                        // The flow is cold: cacheFetchFlow2 with the MyAddress cache kind runs
                        // only when launchRequest collects it.
                        val fetch = flow<ResponseModel<Map<String, ArrayList<Branch>>>> {
                            cacheFetchFlow2(service, null, cacheKind, 0L, deleteCall)
                        }
                        val flowHandler = FlowWrapper(fetch, 2)

                        // Maps the response to its "addresses" list, or an empty list when data or
                        // that key is missing, and hands the result to the view model's branch
                        // handler.
                        BaseViewModel.launchRequest(
                            vm,
                            flowHandler.map { response -> response.data?.get("addresses") ?: arrayListOf() },
                            BranchesViewModelLambda(vm, 0),
                            null,
                            null,
                            13
                        )

                        sheet.dismiss()
                    }
                }

                Unit
            }
            // Chooses the wide gap only when the label is wider than twice the threshold in
            // pixels; with a 10px threshold, a 25px label gets the wide gap. The icon sits at the
            // origin and the label follows it by the icon width plus the gap, raised by half its
            // height.
            25 -> {
                val scope = it as PlacementScope
                val label = capturedFirst as LayoutPlaceable
                val measure = capturedSecond as MeasureScope
                val gap =
                    if (label.width > with(measure) { Dimens.threshold.roundToPx() } * 2) {
                        Dimens.wideGap
                    } else {
                        Dimens.narrowGap
                    }
                val icon = capturedThird as LayoutPlaceable
                with(scope) { icon.placeRelative(0, 0) }
                with(scope) { label.placeRelative(
                    with(measure) { gap.roundToPx() } + icon.width,
                    -label.height / 2
                ) }

                Unit
            }
            // Sets the pane title always, but adds the dismiss accessibility action only while the
            // sheet's anchored value is Open; the receiver is cast to the configuration to set
            // that action directly.
            26 -> {
                val receiver = it as SemanticsReceiver
                receiver.paneTitle = capturedFirst as String

                val sheetState = capturedSecond as SheetState
                if ((sheetState.anchoredState.currentValue) == SheetValue.Open) {
                    val scope = capturedThird as CoroutineScope
                    val dismissAction = DrawerAction(25, sheetState, scope)
                    val key = SemanticsActions.Dismiss
                    (receiver as SemanticsConfig).set(key, AccessibilityAction<() -> Boolean>(null, dismissAction))
                }

                Unit
            }
            // Unlike branch 10 these states are required; a null capture fails the cast, and one
            // scale value drives both axes.
            27 -> {
                val scope = it as GraphicsScope
                val scale = capturedSecond as ValueState<*>

                scope.scaleX = ((scale.value as Number).toFloat())
                scope.scaleY = ((scale.value as Number).toFloat())
                scope.alpha = (((capturedThird as ValueState<*>).value as Number).toFloat())
                scope.transformOrigin = ((capturedFirst as MutableValue<*>).value as TransformOrigin)

                Unit
            }
            // Adds the popup to the window manager before updating its parameters with the dismiss
            // callback and direction, and returns a DisposeHandle for the popup.
            28 -> {
                val popup = capturedFirst as PopupLayout

                val params = popup.params
                popup.windowManager.addView(popup, params)

                popup.updateParameters(
                    capturedSecond as Function0<*>,
                    capturedThird as LayoutDirection
                )

                DisposeHandle(popup, 8)
            }
            else -> { // 29
                // Launches the settle animation toward the target value; the completion handler
                // receives the swipe state and the captured callback and runs however the job
                // ends, including cancellation.
                val target = (it as Number).toFloat()
                val swipeState = capturedSecond as SwipeState
                val settle = SettleCall(swipeState, target, null)
                val job = (capturedFirst as CoroutineScope).launch(block = settle)
                job.invokeOnCompletion(SettleCompletion(swipeState, capturedThird as Function0<*>, 1))
                Unit
            }
        }
    }
}
