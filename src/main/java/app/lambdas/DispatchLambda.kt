package app.lambdas

import android.text.TextUtils
import android.view.ViewTreeObserver
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.navigation.fragment.FragmentNavigator
import app.animation.AnimationHandle
import app.animation.EnterExitState
import app.animation.EnterSpec
import app.animation.EnterSpecImpl
import app.animation.ExitSpec
import app.animation.ExitSpecImpl
import app.api.CacheKind
import app.backpress.BackCallback
import app.branches.BranchesViewModelLambda
import app.cache.flow.ApiFetchLambda
import app.cache.flow.CacheFirstFetch
import app.cache.flow.FetchFlow
import app.coroutines.CancellableTask
import app.coroutines.CoroutineLauncher
import app.coroutines.CoroutineScope
import app.disposal.DisposeHandle
import app.drawscope.ContentScope
import app.drawscope.FillStyle
import app.flows.FlowWrapper
import app.geometry.Offsets
import app.gestures.ScrollNode
import app.gestures.ScrollScope
import app.graphics.Colors
import app.graphics.DrawCanvas
import app.graphics.GraphicsScope
import app.graphics.Paths
import app.graphics.ShadowStyle
import app.graphics.TransformOrigin
import app.helpers.Helpers
import app.host.HostActivity
import app.input.FieldValue
import app.input.OffsetMapping
import app.layout.LayoutPlaceable
import app.layout.MeasureScope
import app.layout.PlacementScope
import app.layoutmods.ItemPlacer
import app.layoutmods.MeasuredItem
import app.layoutmods.OffsetElementNode
import app.layoutmods.OffsetLambdaNode
import app.layoutmods.OffsetNode
import app.layoutmods.PaddingValuesNode
import app.layoutmods.PathRangeAction
import app.lazy.ItemCountInfo
import app.lazy.ScrollState
import app.lazy.ScrollToIndexCall
import app.material.Dimens
import app.material.SheetState
import app.material.SheetValue
import app.navhost.NavHostState
import app.navhost.NavNode
import app.navhost.NavScope
import app.navigation.DrawerAction
import app.navigation.NavEntryCallback
import app.paragraphs.ParagraphWalker
import app.placement.PlacedItem
import app.popup.PopupLayout
import app.product.ProductCarouselHolder
import app.product.ProductCellHolder
import app.ranges.Ranges
import app.rects.Rects
import app.runtime.MutableValue
import app.runtime.ValueState
import app.semantics.AccessibilityAction
import app.semantics.SemanticsActions
import app.semantics.SemanticsConfig
import app.semantics.SemanticsKeys
import app.semantics.SemanticsReceiver
import app.services.InstallUpdateHandler
import app.sizes.Sizes
import app.sizing.PreDrawCallback
import app.sizing.ViewSizeResolver
import app.snapshot.StateList
import app.strings.Messages
import app.swipe.SettleCall
import app.swipe.SettleCompletion
import app.swipe.SwipeState
import app.textfield.TextFieldState
import app.textlayout.AnnotatedText
import app.textlayout.Paragraphs
import app.textlayout.TextRanges
import app.textstyle.Decoration
import app.textstyle.UnspecifiedForeground
import app.databinding.AppUpdateManager
import app.ui.ProductOptionsBinding
import app.unit.LayoutDirection
import app.unit.PackedOffset
import app.updates.UpdateInfo
import app.updates.UpdateManager
import app.updates.UpdateOptions
import app.views.ViewVisibility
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

class DispatchLambda(
    val capturedFirst: Any?,
    val capturedSecond: Any?,
    val capturedThird: Any?,
    val branchId: Int
) : Lambda<Any?>(1),
    Function1<Any?, Any?> {

    constructor(
        items: ArrayList<*>,
        selected: PlacedItem?,
        flag: Boolean,
        state: MutableValue<*>
    ) : this(items, selected, state, 19)

    constructor(
        popup: PopupLayout,
        onDismiss: Function0<*>,
        title: String,
        direction: LayoutDirection
    ) : this(popup, onDismiss, direction, 28)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?): Any? {
        return when (branchId) {
            0 -> {
                val holder = capturedFirst as SaveableStates
                val key = capturedSecond
                if (holder.registries.containsKey(key)) {
                    throw IllegalArgumentException("Key $key was used multiple times ")
                }
                holder.savedStates.remove(key)
                val registry = capturedThird as StateRegistry
                holder.registries[key] = registry
                EffectDisposer(registry, holder, key, 0)
            }
            1 -> {
                val list = capturedFirst as StateList
                val entry = capturedSecond as androidx.navigation.l_2
                list.add(entry)
                val callback = capturedThird as NavEntryCallback
                EffectDisposer(callback, entry, list, 1)
            }
            2 -> {
                val manager = capturedFirst as AppUpdateManager
                val updater = capturedSecond as UpdateManager
                val update = capturedThird as Task<*>
                if ((update.m() as UpdateInfo).availability == 3) {
                    val info = update.m() as UpdateInfo
                    if (info.pendingIntentFor(UpdateOptions.of(1)) != null) {
                        if ((update.m() as UpdateInfo).availability != 2 &&
                            (update.m() as UpdateInfo).availability != 3
                        ) {
                            return Unit
                        }
                        val current = update.m() as UpdateInfo
                        if (current.pendingIntentFor(UpdateOptions.of(1)) != null) {
                            UpdateManager.startUpdateFlow(
                                update.m() as UpdateInfo,
                                1,
                                manager.activity as HostActivity
                            )
                        }
                        return Unit
                    }
                }
                if ((update.m() as UpdateInfo).availability == 2 ||
                    (update.m() as UpdateInfo).availability == 3
                ) {
                    val info = update.m() as UpdateInfo
                    if (info.pendingIntentFor(UpdateOptions.of(0)) != null) {
                        val stateListener = InstallUpdateHandler(updater)
                        io.sentry.config.a_2.a_3 = stateListener
                        synchronized(updater) {
                            val registry = updater.listenerRegistry
                            synchronized(registry) {
                                registry.logger.debug("registerListener")
                                registry.listeners.add(stateListener)
                                registry.refresh()
                            }
                        }
                        UpdateManager.startUpdateFlow(
                            update.m() as UpdateInfo,
                            0,
                            manager.activity as HostActivity
                        )
                    }
                }
                Unit
            }
            3 -> {
                val owner = it as androidx.lifecycle.A_2?
                val navigator = capturedFirst as FragmentNavigator
                val backStack = navigator.g
                val fragment = capturedSecond as androidx.fragment.app.J_2
                val isAssociated = backStack.any { pending ->
                    (pending as Pair<*, *>).d == fragment.tag
                }
                if (owner != null && !isAssociated) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    if (lifecycle.b().a(androidx.lifecycle.q_2.CREATED)) {
                        val backStackEntry = capturedThird as androidx.navigation.l_2
                        val fragmentViewObserver =
                            navigator.i.invoke(backStackEntry) as androidx.lifecycle.z_2
                        lifecycle.a(fragmentViewObserver)
                    }
                }
                Unit
            }
            4 -> {
                val navScope = it as NavScope
                NavHostState.register(
                    capturedFirst as NavHostState,
                    navScope,
                    capturedSecond as NavNode,
                    capturedThird as NavNode
                )
            }
            5 -> {
                val resolver = capturedFirst as ViewSizeResolver
                val observer = capturedSecond as ViewTreeObserver
                val layoutListener = capturedThird as PreDrawCallback
                if (observer.isAlive) {
                    observer.removeOnPreDrawListener(layoutListener)
                } else {
                    resolver.view.viewTreeObserver.removeOnPreDrawListener(layoutListener)
                }
                Unit
            }
            6 -> {
                val viewHolder = capturedFirst as ProductCellHolder
                viewHolder.analyticsEvents.trackAddToCart(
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
            7 -> {
                val viewHolder = capturedFirst as ProductCarouselHolder
                viewHolder.analyticsEvents.trackAddToCart(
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
            8 -> {
                val colorHex = it as String
                val sheet = capturedFirst as ProductOptionSheetFragment
                (sheet.binding!! as ProductOptionsBinding).optionsView.selectColor(
                    colorHex,
                    capturedSecond as Long?
                )
                (capturedThird as SelectColorBottomSheetFragment).s()
                Unit
            }
            9 -> {
                val list = capturedFirst as StateList
                EffectDisposer(list, capturedSecond, capturedThird as AnimationHandle)
            }
            10 -> {
                val scope = it as GraphicsScope
                val alpha = capturedFirst as ValueState<*>?
                scope.setLayerAlpha(if (alpha != null) (alpha.value as Number).toFloat() else 1.0f)
                val scale = capturedSecond as ValueState<*>?
                scope.setLayerScaleX(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                scope.setLayerScaleY(if (scale != null) (scale.value as Number).toFloat() else 1.0f)
                val origin = capturedThird as ValueState<*>?
                scope.setLayerOrigin(
                    if (origin != null) (origin.value as TransformOrigin).packedValue else TransformOrigin.Center
                )
                Unit
            }
            11 -> {
                val state = it as EnterExitState
                val enter = capturedSecond as EnterSpec
                val exit = capturedThird as ExitSpec
                val origin: TransformOrigin? = when (state.ordinal) {
                    0 -> {
                        (enter as EnterSpecImpl).data.scale?.let { scale -> TransformOrigin(scale.origin) }
                            ?: (exit as ExitSpecImpl).data.scale?.let { scale -> TransformOrigin(scale.origin) }
                    }
                    1 -> capturedFirst as TransformOrigin?
                    2 -> {
                        (exit as ExitSpecImpl).data.scale?.let { scale -> TransformOrigin(scale.origin) }
                            ?: (enter as EnterSpecImpl).data.scale?.let { scale -> TransformOrigin(scale.origin) }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                TransformOrigin(origin?.packedValue ?: TransformOrigin.Center)
            }
            12 -> {
                val delta = (it as Number).toFloat()
                val direction = if ((capturedFirst as ScrollNode).isForward) 1.0f else -1.0f
                val consumed = (capturedSecond as ScrollScope).scrollBy(direction * delta) * direction
                if (abs(consumed) < abs(delta)) {
                    val cancelError = CancellationException(
                        "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)"
                    )
                    cancelError.initCause(null)
                    (capturedThird as CancellableTask).cancel(cancelError)
                }
                Unit
            }
            13 -> {
                val scope = it as PlacementScope
                val node = capturedFirst as OffsetNode
                val placeable = capturedSecond as LayoutPlaceable
                val measure = capturedThird as MeasureScope
                if (node.rtlAware) {
                    PlacementScope.placeRelative(scope, placeable, measure.roundToPx(node.x), measure.roundToPx(node.y))
                } else {
                    PlacementScope.place(scope, placeable, measure.roundToPx(node.x), measure.roundToPx(node.y))
                }
                Unit
            }
            14 -> {
                val scope = it as PlacementScope
                val node = capturedFirst as OffsetLambdaNode
                val packed = (node.offset.invoke(capturedSecond as MeasureScope) as PackedOffset).packedValue
                if (node.rtlAware) {
                    PlacementScope.placeRelativeWithLayer(
                        scope,
                        capturedThird as LayoutPlaceable,
                        (packed shr 32).toInt(),
                        (packed and 0xffffffffL).toInt()
                    )
                } else {
                    PlacementScope.placeWithLayer(
                        scope,
                        capturedThird as LayoutPlaceable,
                        (packed shr 32).toInt(),
                        (packed and 0xffffffffL).toInt(),
                        null,
                        12
                    )
                }
                Unit
            }
            15 -> {
                val scope = it as PlacementScope
                val node = capturedFirst as OffsetElementNode
                val placeable = capturedSecond as LayoutPlaceable
                val measure = capturedThird as MeasureScope
                if (node.rtlAware) {
                    PlacementScope.placeRelative(scope, placeable, measure.roundToPx(node.x), measure.roundToPx(node.y))
                } else {
                    PlacementScope.place(scope, placeable, measure.roundToPx(node.x), measure.roundToPx(node.y))
                }
                Unit
            }
            16 -> {
                val scope = it as PlacementScope
                val node = capturedThird as PaddingValuesNode
                val measure = capturedSecond as MeasureScope
                val left = measure.roundToPx(node.padding.calculateLeft(measure.layoutDirection))
                val top = measure.roundToPx(node.padding.calculateTop())
                PlacementScope.place(scope, capturedFirst as LayoutPlaceable, left, top)
                Unit
            }
            17 -> {
                val scope = it as PlacementScope
                val direction = (capturedThird as MeasureScope).layoutDirection
                (capturedFirst as ItemPlacer).placeItem(
                    scope,
                    capturedSecond as MeasuredItem, 0, direction
                )
                Unit
            }
            18 -> {
                val dispatcher = capturedFirst as androidx.activity.y
                val lifecycleOwner = capturedSecond as androidx.lifecycle.A_2
                val callback = capturedThird as BackCallback
                dispatcher.a(lifecycleOwner, callback)
                DisposeHandle(callback, 3)
            }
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
            20 -> {
                val adsView = capturedFirst as AppAdsView
                val adsShared = adsView.adsShared
                val ad = capturedSecond as AdModel
                val ads = adsShared.loadAds()

                var activeAd: Any? = null
                for (candidate in ads) {
                    val pages = (candidate as AdModel).pages
                    if (pages == null || !pages.contains("all")) {
                        val adPages = ad.pages
                        if (adPages == null || !adPages.contains(ad.currentPage)) {
                            continue
                        }
                    }
                    activeAd = candidate
                    break
                }
                (activeAd as AdModel?)?.closeIn?.add(ad.currentPage)

                val context = adsShared.context
                val sharedPreferences = Helpers.defaultPreferences(
                    context,
                    "context",
                    context,
                    0,
                    "getDefaultSharedPreferences(...)"
                )
                val gson = com.google.gson.j_2()
                val serialized = ArrayList<String?>()
                for (item in ads) {
                    serialized.add(gson.k(item))
                }
                sharedPreferences.edit().putString(
                    "app_ads",
                    TextUtils.join("\u201a\u2017\u201a", serialized.toTypedArray())
                ).apply()
                adsView.onAdClosed?.invoke()
                ViewVisibility.update(
                    3,
                    capturedThird as LinearLayoutCompat,
                    false
                )
                Unit
            }
            21 -> {
                val index = (it as Number).toInt()
                val info = (capturedFirst as Function0<*>).invoke() as ItemCountInfo
                if (index < 0 || index >= info.itemCount) {
                    throw IllegalArgumentException(
                        Messages.indexMessage(index, "Can't scroll to index ", ", it is out of bounds [0, ")
                            .append(info.itemCount).append(')').toString()
                    )
                }
                val scrollCall = ScrollToIndexCall(capturedThird as ScrollState, index, null)
                CoroutineLauncher.launch(capturedSecond as CoroutineScope, null, null, scrollCall, 3)
                true
            }
            22 -> {
                val fieldValue = it as FieldValue
                (capturedSecond as MutableValue<Any?>).value = fieldValue
                val textState = capturedThird as MutableValue<Any?>
                val changed = (textState.value as String?) != fieldValue.annotated.text
                val annotated = fieldValue.annotated
                textState.value = annotated.text
                if (changed) {
                    (capturedFirst as (Any?) -> Any?).invoke(annotated.text)
                }
                Unit
            }
            23 -> {
                val drawScope = it as ContentScope
                val textFieldState = capturedFirst as TextFieldState
                val layoutHolder = textFieldState.layoutHolder()
                if (layoutHolder != null) {
                    val canvas = drawScope.drawContext().canvas()
                    val value = capturedSecond as FieldValue
                    val collapsed = TextRanges.collapsed(value.selection)
                    val layout = layoutHolder.layout
                    if (!collapsed) {
                        val selection = value.selection
                        val mapping = capturedThird as OffsetMapping
                        val start = mapping.originalToTransformed(TextRanges.min(selection))
                        val end = mapping.originalToTransformed(TextRanges.max(selection))
                        if (start != end) {
                            val paragraphs = layout.paragraphs
                            val intrinsics = paragraphs.intrinsics
                            if (start < 0 || start > end ||
                                end > (intrinsics.annotatedText as AnnotatedText).text.length
                            ) {
                                throw IllegalArgumentException(
                                    Helpers.rangeMessage(start, end, "Start(", ") or End(", ") is out of range [0..")
                                        .append((intrinsics.annotatedText as AnnotatedText).text.length)
                                        .append("), or start > end!").toString()
                                )
                            }
                            val background =
                                if (start == end) {
                                    Paths.newPath()
                                } else {
                                    val selectionPath = Paths.newPath()
                                    ParagraphWalker.forEachInRange(
                                        paragraphs.infos,
                                        Ranges.textRange(start, end),
                                        PathRangeAction(selectionPath, start, end, 3)
                                    )
                                    selectionPath
                                }
                            canvas.drawPath(background, textFieldState.selectionPaint)
                        }
                    }
                    val layoutSize = layout.size
                    val paragraphs = layout.paragraphs
                    val overflows = (layoutSize shr 32).toInt() < paragraphs.width ||
                            paragraphs.didExceedMaxLines ||
                            (layoutSize and 0xffffffffL).toInt() < paragraphs.height
                    val input = layout.input
                    val clip = overflows && !io.sentry.config.a_2.n(input.overflow, 3)
                    if (clip) {
                        val clipSize = layout.size
                        val bounds = Rects.fromOffsetAndSize(
                            Offsets.Zero,
                            Sizes.of((clipSize shr 32).toInt(), (clipSize and 0xffffffffL).toInt())
                        )
                        canvas.save()
                        DrawCanvas.clipRect(canvas, bounds)
                    }
                    val spanStyle = input.style.spanStyle
                    val foreground = spanStyle.foreground
                    val textDecoration = spanStyle.decoration ?: Decoration.None
                    val textShadow = spanStyle.shadow ?: ShadowStyle.None
                    val drawStyle = spanStyle.drawStyle ?: FillStyle.Default
                    try {
                        val brush = foreground.brush()
                        if (brush != null) {
                            val alpha =
                                if (foreground !== UnspecifiedForeground) foreground.alpha() else 1.0f
                            Paragraphs.paintBrush(
                                layout.paragraphs,
                                canvas,
                                brush,
                                alpha,
                                textShadow,
                                textDecoration,
                                drawStyle
                            )
                        } else {
                            val color =
                                if (foreground !== UnspecifiedForeground) foreground.color() else Colors.Unspecified
                            Paragraphs.paintColor(
                                layout.paragraphs,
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

                    fragment.addressLauncher.launch(fragment.addressRequest)

                    sheet.s()
                } else {
                    val id = branch.id

                    if (id != null) {
                        val addressId = id.toLong()
                        val vm = fragment.viewModel
                        val repository = vm.repository
                        val cacheKind = CacheKind.MyAddress
                        val deleteCall = ApiFetchLambda(repository, addressId, null)
                        val service = repository.service
                        val fetch = CacheFirstFetch(service, null, cacheKind, 0L, deleteCall, null)
                        val flowHandler = FlowWrapper(fetch, 2)

                        BaseViewModel.launchRequest(
                            vm,
                            FetchFlow(flowHandler, 0),
                            BranchesViewModelLambda(vm, 0),
                            null,
                            null,
                            13
                        )

                        sheet.s()
                    }
                }

                Unit
            }
            25 -> {
                val scope = it as PlacementScope
                val label = capturedFirst as LayoutPlaceable
                val measure = capturedSecond as MeasureScope
                val gap =
                    if (label.width > measure.roundToPx(Dimens.threshold) * 2) {
                        Dimens.wideGap
                    } else {
                        Dimens.narrowGap
                    }
                val icon = capturedThird as LayoutPlaceable
                PlacementScope.placeRelative(scope, icon, 0, 0)
                PlacementScope.placeRelative(
                    scope,
                    label,
                    measure.roundToPx(gap) + icon.width,
                    -label.height / 2
                )

                Unit
            }
            26 -> {
                val receiver = it as SemanticsReceiver
                SemanticsKeys.title.set(receiver, capturedFirst as String)

                val sheetState = capturedSecond as SheetState
                if ((sheetState.anchoredState.currentValue.value as SheetValue) == SheetValue.Open) {
                    val scope = capturedThird as CoroutineScope
                    val dismissAction = DrawerAction(25, sheetState, scope)
                    val key = SemanticsActions.dismiss
                    (receiver as SemanticsConfig).set(key, AccessibilityAction(null, dismissAction))
                }

                Unit
            }
            27 -> {
                val scope = it as GraphicsScope
                val scale = capturedSecond as ValueState<*>

                scope.setLayerScaleX((scale.value as Number).toFloat())
                scope.setLayerScaleY((scale.value as Number).toFloat())
                scope.setLayerAlpha(((capturedThird as ValueState<*>).value as Number).toFloat())
                scope.setLayerOrigin(((capturedFirst as MutableValue<*>).value as TransformOrigin).packedValue)

                Unit
            }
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
                val target = (it as Number).toFloat()
                val swipeState = capturedSecond as SwipeState
                val settle = SettleCall(swipeState, target, null)
                val job = CoroutineLauncher.launch(capturedFirst as CoroutineScope, null, null, settle, 3)
                job.invokeOnCompletion(SettleCompletion(swipeState, capturedThird as Function0<*>, 1))
                Unit
            }
        }
    }
}
