/*
 * Packs many unrelated one-argument callbacks into one function class: caseIndex picks the branch,
 * and the two captured slots carry that branch's objects, cast to the types it expects. The
 * branches cover text field value and key handling, focus moves from hardware arrow keys,
 * disposable effects for popups, dropdowns and overlays, accessibility actions for a sheet, font
 * loading and caching, edit command logging, coroutine and task cleanup, and screen actions such
 * as navigation, list clicks and sending comments. Branches share no state; each call reads only
 * its own captured values and the argument.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.lambda

import actions.ProductAction
import android.os.Bundle
import android.view.InputDevice
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import branches.BranchEvent
import bundles.BundleHelper as Bundles
import cache.ResultCache
import app.callbacks.MultiLambda
import com.elmerio.R
import com.elmerio.features.menuTheme.branches.BranchesViewModel
import com.elmerio.features.splash.SplashFragment
import com.elmerio.features.store.allComments.AllCommentsViewModel
import com.elmerio.features.store.notifications.NotificationsAdapter
import com.elmerio.features.store.orders.OrdersAdapter
import com.elmerio.features.store.pageInfo.PageInfoFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productDetails.subControllers.DigitalProductDetailsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment
import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.features.store.settings.subControllers.SettingsOptionsSheetFragment
import com.elmerio.models.Branch
import com.elmerio.models.Comment
import com.elmerio.models.Notification
import com.elmerio.models.Order
import com.elmerio.models.ResponseModel
import com.elmerio.models.SendCommentResponse
import com.elmerio.models.StoreAbout
import com.elmerio.views.SendCommentCell
import comments.CommentsAdapter as CommentItemAdapter
import comments.CommentsAdapter
import coroutines.PendingContinuation
import coroutines.Scope
import app.databinding.ThreeInputBaseBinding
import app.di.AppDataNormalizer
import app.di.ClipboardHelper
import dispatch.HandlerDispatcher
import disposables.IndexedDisposable
import dropdown.DropdownDisposable
import dropdown.DropdownPopup
import errors.Exceptions
import focus.FocusController
import androidx.compose.ui.text.font.FontFamily
import fonts.FontResolver
import androidx.compose.ui.text.font.GenericFontFamily as GenericFamily
import fonts.TypefaceCache
import fonts.TypefaceFactory
import fonts.TypefaceQuery
import fonts.TypefaceResult
import geometry.LayoutSpec
import handlers.IndexedHandler
import insets.CombinedInsets
import androidx.compose.foundation.layout.WindowInsets as InsetsSpec
import androidx.compose.foundation.interaction.MutableInteractionSource as EffectSource
import interaction.PressCancelDisposable
import androidx.compose.ui.input.key.KeyEvent as KeyEventWrapper
import keyinput.KeyEvents
import keyutil.IntChecks
import app.productdetails.listeners.DigitalProductDetailsCallback
import livedata.SingleLiveEvent
import material.InsetsHolder
import material.SheetAction
import material.SheetState
import material.SheetValue
import androidx.compose.ui.Modifier as ModifierChain
import app.callbacks.ComposeNodes
import overlay.OverlayView
import app.pageinfo.PageResponseHandler
import popup.PopupDisposable
import popup.PopupLayout
import androidx.compose.ui.window.PopupPositionProvider as PositionProvider
import app.prefs.CartCache
import productdetails.ProductDetailsCallbacks
import registry.TaskRegistry
import androidx.compose.runtime.ControlledComposition as CompositionImpl
import androidx.compose.runtime.DisposableEffectScope as EffectScope
import runtime.EffectState
import runtime.Runner
import runtime.RunnerState
import selection.SelectionController
import androidx.compose.ui.semantics.SemanticsActions as ActionKeys
import androidx.compose.ui.semantics.AccessibilityAction as LabeledAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as PropertyReceiver
import app.shared.ShowSuccessMessage
import sync.LockObject
import tasklisteners.TaskListener
import tasks.TaskHolder
import androidx.compose.ui.text.input.CommitTextCommand as CommitTextEdit
import androidx.compose.ui.text.input.DeleteAllCommand as DeleteAllEdit
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand as DeleteSurroundingCodePointsEdit
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand as DeleteSurroundingEdit
import androidx.compose.ui.text.input.FinishComposingTextCommand as FinishComposingEdit
import androidx.compose.ui.text.input.SetComposingRegionCommand as SetComposingRegionEdit
import androidx.compose.ui.text.input.SetComposingTextCommand as SetComposingTextEdit
import androidx.compose.ui.text.input.SetSelectionCommand as SetSelectionEdit
import androidx.compose.ui.text.input.EditCommand as TextEdit
import androidx.compose.ui.text.input.TextFieldValue as TextValue
import tracing.TraceBaggage
import valuesets.ValueSet
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Lambda

/**
 * The caseIndex given at construction fixes which branch every later invoke runs; captured and
 * captured1 must hold the types that branch casts to, or the cast throws ClassCastException when
 * the lambda is called.
 */
class SwitchLambda(val caseIndex: Int, val captured: Any?, val captured1: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The argument's type also depends on the branch, and several branches ignore it; the result
     * is Unit, a Boolean, a disposable, a string, a typeface result or, in one branch, null.
     */
    override fun invoke(value: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val it = value as TextValue
                // The callback fires only when the new value differs from the captured one by
                // TextFieldValue equality, so delivering the same text, selection and composition
                // again does nothing.
                if ((captured as TextValue?) != it) {
                    (captured1 as Function1<Any?, Any?>).invoke(it)
                }

                return Unit

            }

            1 -> {
                val it = (value as KeyEventWrapper).nativeKeyEvent
                val captured0 = captured as TextFieldState
                val captured1 = captured1 as SelectionController
                var handled = false
                // The event is consumed only while the field shows a selection, the key is Back
                // and the event's type equals 1; the selection is then cleared and true returned,
                // while any other event returns false untouched.
                if (captured0.handleState() == HandleState.Selection && it.keyCode == KeyEvent.KEYCODE_BACK && IntChecks.same(KeyEvents.typeOf(it), 1)) {
                    captured1.deselect(null)
                    handled = true
                }
                return handled

            }

            2 -> {
                val it = (value as KeyEventWrapper).nativeKeyEvent
                val device = it.device
                // Only events from a non-virtual device that supports D-pad input and whose type
                // equals 2 are handled; everything else, including events with no device, returns
                // false.
                if (device != null && device.supportsSource(InputDevice.SOURCE_DPAD) && !device.isVirtual && IntChecks.same(KeyEvents.typeOf(it), 2)) {
                    val captured = captured as FocusController
                    // Each arrow key passes its own direction code to moveFocus and returns that
                    // call's result; the center key shows the soft keyboard when the field has a
                    // controller and returns true even when it has none.
                    return when {
                        TextComposables.isKey(KeyEvent.KEYCODE_DPAD_UP, it) -> captured.moveFocus(5)
                        TextComposables.isKey(KeyEvent.KEYCODE_DPAD_DOWN, it) -> captured.moveFocus(6)
                        TextComposables.isKey(KeyEvent.KEYCODE_DPAD_LEFT, it) -> captured.moveFocus(3)
                        TextComposables.isKey(KeyEvent.KEYCODE_DPAD_RIGHT, it) -> captured.moveFocus(4)
                        TextComposables.isKey(KeyEvent.KEYCODE_DPAD_CENTER, it) -> {
                            (captured1 as TextFieldState).keyboardController?.show()
                            true
                        }
                        else -> false
                    }
                }
                return false

            }

            3 -> {
                val it = value as EffectScope
                val captured0 = captured as EffectState
                // The scope argument is unused; the disposable is built from the captured effect
                // state and interaction source.
                return PressCancelDisposable(captured0, captured1 as EffectSource)
            }

            4 -> {
                val event = value as io.sentry.ISpan
                // The span always gets the domain; the address list is added as one string joined
                // with comma and space, such as "a, b", only when it is non-empty, so an empty
                // list leaves that key unset.
                event.setData("domain_name", captured as String)
                val captured1 = captured1 as List<*>
                if (!captured1.isEmpty()) {
                    event.setData("dns_addresses", captured1.joinToString { it.toString() })
                }

                return Unit

            }

            5 -> {
                val taskHolder = value as TaskHolder
                val taskId = taskHolder.taskId
                val listener = captured1 as TaskListener
                // The holder is completed only when the registry accepts this task id together
                // with this listener; otherwise it is left as it was.
                if ((captured as TaskRegistry).accepts(taskId, listener)) {
                    taskHolder.complete()
                }
                return Unit
            }

            6 -> {
                val it = captured1 as Branch
                val viewModel = captured as BranchesViewModel
                // The argument is ignored; the captured branch is wrapped in an event and handed
                // to the view model.
                val destination = BranchEvent(it)
                viewModel.sendEvent(destination)
                return Unit
            }

            7 -> {
                val receiver = value as PropertyReceiver
                val captured0 = captured as SheetState
                // Actions are added only while the sheet is not hidden: Dismiss always, then
                // Expand when half expanded, or Collapse when not half expanded but a
                // half-expanded anchor exists. For example, a fully expanded sheet with a half
                // anchor gets Dismiss and Collapse, while one without that anchor gets only
                // Dismiss. Each action wraps the sheet state and scope with a distinct index.
                if (captured0.anchoredState.currentValue != SheetValue.Hidden) {
                    val scope = captured1 as Scope
                    receiver.set(ActionKeys.Dismiss, LabeledAction(null, SheetAction(captured0, scope, 1)))
                    val state = captured0.anchoredState
                    if (state.currentValue == SheetValue.HalfExpanded) {
                        receiver.set(ActionKeys.Expand, LabeledAction(null, SheetAction(captured0, scope, 2)))
                    } else if (state.anchors.hasAnchorFor(SheetValue.HalfExpanded)) {
                        receiver.set(ActionKeys.Collapse, LabeledAction(null, SheetAction(captured0, scope, 3)))
                    }

                }

                return Unit

            }

            8 -> {
                val it = value as InsetsSpec
                val base = captured1 as InsetsSpec
                val captured0 = captured as InsetsHolder
                // The captured base insets are combined with the newly supplied ones and published
                // through the holder's state value, replacing its previous contents.
                val state = CombinedInsets(base, it)
                captured0.insets.value = state
                return Unit

            }

            9 -> {
                val about = value as StoreAbout
                val captured = captured as SettingsOptionsSheetFragment
                val captured1 = captured1 as SettingsFragment
                val id = about.id
                // Without a page id nothing is dismissed or navigated and the branch returns null
                // instead of Unit; a missing name becomes an empty title.
                if (id != null) {
                    captured.dismissSheet()
                    val title = about.name.orEmpty()
                    // The title and page id reach the page info destination as bundle strings
                    // under these two keys.
                    val bundle = Bundle().apply {
                        putString("arg_title", title)
                        putString("page_id", id)
                    }
                    captured1.navigate(R.id.action_global_pageInfo, bundle)
                    return Unit
                }
                return null

            }

            10 -> {
                val it = captured as NotificationsAdapter
                val notification = captured1 as Notification
                // The captured notification goes to the adapter's click callback only when one is
                // set; with no callback the click is dropped.
                it.onItemClick?.invoke(notification)
                return Unit

            }

            11 -> {
                val it = value as Function1<*, *>
                val resolver = captured as FontResolver
                val request = captured1 as TypefaceQuery
                val family = request.family
                val typefaces = resolver.platformLoader.typefaces as TypefaceFactory
                // A null or default family maps to the factory's default typeface for the
                // requested weight and style, and a generic family to its matching typeface, both
                // flagged true. Any other family leaves the result null, which is then thrown as
                // an IllegalStateException.
                val result = if (family == null || family == FontFamily.Default) {
                    TypefaceResult(typefaces.createDefault(request.weight, request.style), true)
                } else if (family is GenericFamily) {
                    TypefaceResult(typefaces.createGeneric(family, request.weight, request.style), true)
                } else {
                    null
                }
                return result ?: throw IllegalStateException("Could not load font")

            }

            12 -> {
                val it = value as TypefaceResult
                val cache = captured as TypefaceCache
                val typeToken = captured1 as TypefaceQuery
                // Under the cache's lock, a cacheable result is stored for its query and a
                // non-cacheable one removes any earlier entry, so the map never keeps an older
                // result for a query whose latest result was not cacheable.
                synchronized(cache.lock as LockObject) {
                    if (it.isCacheable()) {
                        cache.results.put(typeToken, it)
                    } else {
                        cache.results.remove(typeToken)
                    }

                }

                return Unit

            }

            13 -> {
                val command = value as TextEdit
                // The marker prefix is used only when this command is the same object, by
                // identity, as the captured one; other lines get three spaces so the descriptions
                // stay aligned.
                val builder = StringBuilder(if ((captured as TextEdit?) === command) " > " else "   ")
                // Commit and composing commands show only text length and cursor, never the text
                // itself; for example, a marked commit of "hi" with cursor 1 gives " >
                // CommitTextCommand(text.length=2, newCursorPosition=1)". Unrecognised subclasses
                // print their simple class name, or a placeholder when anonymous.
                val description = when (command) {
                    is CommitTextEdit -> "CommitTextCommand(text.length=${command.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is SetComposingTextEdit -> "SetComposingTextCommand(text.length=${command.text.length}, newCursorPosition=${command.newCursorPosition})"
                    is DeleteSurroundingEdit -> command.toString()
                    is DeleteSurroundingCodePointsEdit -> command.toString()
                    is SetComposingRegionEdit -> command.toString()
                    is SetSelectionEdit -> command.toString()
                    is FinishComposingEdit -> "FinishComposingTextCommand()"
                    is DeleteAllEdit -> "DeleteAllCommand()"
                    else -> "Unknown EditCommand: " + (command::class.simpleName ?: "{anonymous EditCommand}")
                }
                return builder.append(description).toString()

            }

            14 -> {
                val it = value as EffectScope
                val captured1 = captured1 as PositionProvider
                val captured0 = captured as DropdownPopup
                // The provider is assigned before refresh is called; the scope argument is unused
                // and each call returns a new disposable.
                captured0.positionProvider = captured1
                captured0.refresh()
                return DropdownDisposable()

            }

            // The captured runnable is removed from the dispatcher's handler queue if still
            // pending; removing one that is not queued has no effect.
            15 -> {
                (captured as HandlerDispatcher).handler.removeCallbacks(captured1 as Runnable)
                return Unit

            }

            16 -> {
                val it = value as EffectScope
                val captured = captured as OverlayView
                // The overlay adds itself to its window manager with its own layout params before
                // the captured layout spec is applied; the returned disposable is built from the
                // same view.
                captured.windowManager.addView(captured, captured.windowParams)
                captured.applySpec(captured1 as LayoutSpec)
                return IndexedDisposable(captured, 9)

            }

            17 -> {
                val it = value as Throwable?
                val instance = captured as TraceBaggage
                val captured1 = captured1 as PendingContinuation
                // Whatever throwable arrives, including null, the captured continuation is removed
                // from the waiters list while the baggage lock is held.
                synchronized(instance.lock) {
                    (instance.waiters as MutableList<Any?>).remove(captured1)

                }

                return Unit

            }

            18 -> {
                val failure = value as Throwable?
                val captured = captured as Runner
                val ioFailure = captured1 as Throwable?
                synchronized(captured.stateLock) {
                    // The close cause becomes the captured I/O failure, with the incoming failure
                    // attached as suppressed unless it is null or a CancellationException; with no
                    // I/O failure the cause is null. For example, an IOException plus a runtime
                    // error leaves the IOException carrying that error as suppressed. The state is
                    // then set to ShutDown inside the same lock.
                    captured.closeCause = ioFailure?.also {
                        if (failure != null && failure !is CancellationException) {
                            Exceptions.addSuppressed(it, failure)
                        }
                    }
                    captured.runnerState.value = RunnerState.ShutDown

                }

                return Unit

            }

            19 -> {
                // The value is recorded as read by the composition and then added to the captured
                // set when there is one; a null value throws at the non-null assertion before
                // either step.
                val message = value
                (captured as CompositionImpl).recordReadOf(message!!)
                (captured1 as ValueSet?)?.add(message)
                return Unit

            }

            20 -> {
                val it = captured as OrdersAdapter
                val order = captured1 as Order
                it.onItemClick?.invoke(order)
                return Unit

            }

            21 -> {
                val it = (value as String)
                // The soft keyboard is hidden using the comment input's window token before the
                // comment is sent.
                val cell = captured as SendCommentCell
                val captured1 = captured1 as PageInfoFragment
                (cell.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager).hideSoftInputFromWindow(cell.binding.inputText.windowToken, 0)

                val model = captured1.getViewModel()
                val pageId = captured1.pageId
                // The fragment's page id and the typed text go into the repository's comment
                // request, whose response goes to a page response handler built with index 2.
                model.collectRequest(model.storeRepository.sendPageComment(pageId, it), PageResponseHandler(model, 2))
                return Unit

            }

            22 -> {
                val acc = value as ModifierChain
                val captured1 = captured1 as ModifierChain
                val captured0 = captured
                // The captured modifier is chained after the accumulated one, so the accumulated
                // elements come first, and the combined chain is set on the captured node.
                val modifier = acc.then(captured1)
                ComposeNodes.setModifier(captured0, modifier)
                return Unit

            }

            23 -> {
                val captured1 = captured1 as Observer<Any?>
                // The pending flag is switched from true to false atomically, so the observer gets
                // one delivery each time the flag is set; calls while it is false are dropped.
                if (((captured as SingleLiveEvent<*>).pending as AtomicBoolean).compareAndSet(true, false)) {
                    captured1.onChanged(value)
                }

                return Unit

            }

            24 -> {
                val it = (value as View)
                val captured0 = captured as ThreeInputBaseBinding
                val captured1 = captured1 as SplashFragment
                // A non-empty name input is inserted into the base URL template, and an empty one
                // leaves the stored base URL unchanged; the phone input likewise overwrites the
                // config value only when non-empty.
                if (captured0.nameInput.text.toString().length > 0) {
                    AppDataNormalizer.baseUrl = "https://web-${captured0.nameInput.text}.shop.example/api/v1/"
                }

                val phoneInput = captured0.phoneInput
                if (phoneInput.text.toString().length > 0) {
                    AppDataNormalizer.configValue = phoneInput.text.toString()
                }

                val emailInput = captured0.emailInput
                // The email input's text is parsed as a cart id only when the helper reports it
                // numeric and the fragment still has a context.
                if (ClipboardHelper.isNumeric(emailInput.text.toString())) {
                    captured1.context?.let {
                        CartCache(it).updateCartId(java.lang.Long.parseLong(emailInput.text.toString()))
                    }
                }

                // The input form is hidden before the view model is told to proceed.
                captured0.root.visibility = View.GONE
                captured1.getViewModel().proceed()
                return Unit

            }

            25 -> {
                val it = value as EffectScope
                val captured1 = captured1 as PositionProvider
                val captured0 = captured as PopupLayout
                // As in the dropdown branch, the provider is assigned first, the popup position is
                // updated, and a new disposable is returned.
                captured0.positionProvider = captured1
                captured0.updatePosition()
                return PopupDisposable()

            }

            26 -> {
                val it = value as ResponseModel<*>
                // The success message comes from the response data and is null when the data or
                // its message is missing; comments are then reloaded for the captured id string.
                val message1 = (it.data as SendCommentResponse?)?.message
                val captured = captured as AllCommentsViewModel
                captured.postAction(ShowSuccessMessage(message1))
                captured.loadComments(captured1 as String)
                return Unit

            }

            27 -> {
                val hasIndirectAction = value as Boolean
                val productFragment = captured as ProductDetailsFragment
                // Digital products get the digital sheet wired to the captured callbacks; other
                // products get the more-details sheet, which also receives the Boolean argument.
                // Both are shown on the fragment's child fragment manager under a tag equal to
                // their class name.
                if (productFragment.isDigitalProduct()) {
                    DigitalProductDetailsSheetFragment().apply {
                        arguments = Bundles.of("arg_product_details" to productFragment.productDetails)
                        detailsCallback = DigitalProductDetailsCallback(this, 1)
                        actionHandler = ProductAction(captured1 as ProductDetailsCallbacks, 0)
                        clickHandler = IndexedHandler(captured1 as ProductDetailsCallbacks, 16)
                    }.show(productFragment.childFragmentManager, "DigitalProductDetailsSheetFragment")
                } else {
                    MoreProductDetailsSheetFragment().apply {
                        arguments = Bundles.of("arg_product_details" to productFragment.productDetails, "arg_is_from_product_de" to hasIndirectAction)
                    }.show(productFragment.childFragmentManager, "MoreProductDetailsSheetFragment")
                }

                return Unit

            }

            28 -> {
                // A comment without an id is skipped; otherwise its id is converted to Long for
                // the adapter's action callback.
                val commentId = (captured as Comment).id
                if (commentId != null) {
                    (captured1 as CommentsAdapter).onCommentAction?.invoke(commentId.toLong())
                }

                return Unit

            }

            else -> {
                // Any case index not matched above sends the captured comment to the adapter's
                // click callback when one is set.
                val comment = captured as Comment
                (captured1 as CommentItemAdapter).onCommentClick?.invoke(comment)
                return Unit
            }
        }
    }


}
