/*
 * Packs many small callbacks into one function object. Each instance carries an integer kind plus
 * two captured references, target and payload, and invoke casts them to the types that kind
 * expects before acting. Most kinds forward a click, selection or text entry to a nullable
 * listener on the target and return Unit, skipping the call when no listener is set. A few kinds
 * return values instead: dispose effects for navigation and state entries, or a measure result
 * computed from a cache. Kinds that react only to captured data ignore the invoke argument, and
 * any mismatch between kind and the captured types fails with a cast exception.
 */
package app.handlers

import android.view.MotionEvent
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import app.adapters.MixedItemsAdapter
import app.auth.login.LoginSuccess
import app.auth.verification.SendOtp
import app.blog.BlogArticleAdapter
import app.cache.flow.CreateCommentBlock
import app.cache.flow.CreateCommentFlow
import app.cart.actions.GetCartItemsSuccess
import comments.CommentCallback
import utils.LayoutUtils
import app.databinding.DigitalProductDetailsViews
import app.databinding.NoteEditBaseBinding
import app.databinding.ProfileImageBaseBinding
import app.errors.ErrorSource
import flows.RequestFlow
import app.gesture.TouchState
import app.gifting.ImagePickerCallback
import app.gifting.actions.SetGiftImage
import app.job.RequestJob
import app.lambda.SwitchLambda
import app.layout.core.MeasureCache
import app.layout.core.MeasureFunction
import app.layout.core.ProgressState
import app.layout.core.StateSource
import app.layout.result.MeasureKeys
import app.layout.result.MeasureResult
import app.layout.result.MeasureResultFactory
import app.measure.DimensionValue
import app.navigation.DisposeEffect
import app.navigation.EffectTarget
import app.navigation.EmptyDisposeResult
import adapters.OptionsAdapter
import app.product.actions.ProductActionCallbacks
import app.scanner.QrScanner
import app.schedule.DateOptionHolder
import app.schedule.ScheduleOptionHolder
import app.schedule.TimeOptionHolder
import app.services.EcommerceTracker
import app.state.StateEntry
import app.touch.TouchHandler
import app.ui.holders.ListSectionHolder
import app.ui.holders.ProductsRowHolder
import app.ui.painter.PainterScope
import app.ui.painter.PainterTarget
import app.ui.sheet.CallbackHolder
import app.ui.sheet.SheetHost
import bundles.BundleHelper
import app.views.ProductView
import com.elmerio.features.authentication.login.LoginViewModel
import com.elmerio.features.authentication.verification.VerificationViewModel
import com.elmerio.features.hostRestaurantFragment.MainRestaurantViewModel
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.allComments.AllCommentsViewModel
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.subControllers.WriteNoteSheetFragment
import com.elmerio.features.store.productDetails.subControllers.DigitalProductDetailsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.models.AuthModel
import com.elmerio.models.BlogArticle
import com.elmerio.models.Brand
import com.elmerio.models.CartModel
import com.elmerio.models.GenerateCart
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption
import com.elmerio.models.Tag
import com.elmerio.views.SendCommentCell
import com.elmerio.views.widgets.ElmerioIcons
import kotlin.jvm.internal.Lambda
import java.util.concurrent.CancellationException

/**
 * kind selects the branch of invoke, and target and payload are whatever that branch casts them
 * to, so every construction must pair a kind with matching types; the function takes one argument.
 */
class EventLambda(
  @JvmField val kind: Int,
  @JvmField val target: Any?,
  @JvmField val payload: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
  /**
   * Builds the send-comment handler of kind 10, with the cell as target and the binding that holds
   * the input text as payload.
   */
  constructor(binding: ProfileImageBaseBinding, cell: SendCommentCell) : this(
    10,
    cell,
    binding,
  )

  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?): Any? {
    // Unknown kinds, including any above 27, fall to the touch branch at the end, which expects a
    // MotionEvent as the argument.
    when (kind) {
      0 -> {
        // The argument is the typed comment text, and the keyboard is hidden before either send
        // path runs.
        val number = value as String
        (target as SendCommentCell).binding.inputText.let { (it.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager).hideSoftInputFromWindow(it.windowToken, 0) }
        val e: AllCommentsSheetFragment = payload as AllCommentsSheetFragment
        val isReply = e.isReply.value as Boolean
        val pageId = e.pageId
        val viewModelLazy = e.viewModelLazy
        // isReply decides how pageId is typed: a Long product id on the reply path and a String
        // page id otherwise, so the fragment must store the type that matches its flag.
        if (isReply) {
          val viewModel = viewModelLazy.value as AllCommentsViewModel
          val productId = pageId.value as Long
          val repository = viewModel.commentsRepository
          val block = CreateCommentBlock(repository, productId, number)
          val flow = CreateCommentFlow(null, null, null, 0L, block)
          // The reply comment is wrapped in a flow and sent through the view model, and a
          // CommentCallback tied to the same product id handles the outcome.
          viewModel.request(RequestFlow(flow, 2), CommentCallback(viewModel, productId, 0))
        } else {
          val viewModel = viewModelLazy.value as AllCommentsViewModel
          val id = pageId.value as String
          // Page comments go through the pages repository, and each result is forwarded to a
          // SwitchLambda of kind 26 that captures the view model and the page id.
          viewModel.request(
            viewModel.pagesRepository.sendPageComment(id, number),
            { SwitchLambda(26, viewModel, id)(it) },
          )
        }
        return Unit
      }

      1 -> {
        // The product click listener is optional, so with none set the click is dropped.
        val function = (target as ProductView).argProductClick
        if (function != null) {
          function(payload as Product)
        }
        return Unit
      }

      2 -> {
        val model = value as Tag
        // Tracking is logged only when a tracker was captured, and it happens before the selected
        // tag reaches the section's listener.
        val function2 = target as EcommerceTracker?
        if (function2 != null) {
          function2.logDisplayCategory(
            model.id.toString(),
            "\u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u0637\u0644\u0628",
          )
        }
        val function = (payload as ListSectionHolder).onItemSelect
        if (function != null) {
          function(model)
        }
        return Unit
      }

      3 -> {
        val function = ((target as ProductsRowHolder)).onFavoriteClick
        if (function != null) {
          // The whole captured product list, not a single item, is handed to the favorite
          // listener.
          function(payload as ArrayList<Product>)
        }
        return Unit
      }

      4 -> {
        (target as NavHostController).setLifecycleOwner(payload as LifecycleOwner)
        return EmptyDisposeResult()
      }

      // Returns a new DisposeEffect over the state entry and effect target rather than running
      // anything right away.
      5 ->
        return DisposeEffect(1, target as StateEntry, payload as EffectTarget)

      6 -> {
        val brand = ((target as ProductDetails)).brand
        // Products without a brand never reach the brand listener.
        if (brand != null) {
          val function = (payload as ProductActionCallbacks).onBrandClick
          if (function != null) {
            function(brand)
          }
        }
        return Unit
      }

      7 -> {
        val scanned = value as String
        // The scanner is stopped before the scanned text is passed on, so the callback runs with
        // scanning already halted; a null scanner is skipped.
        val scanner = target as QrScanner?
        if (scanner != null) {
          scanner.stop()
        }
        val qrCallback = payload as (String) -> Any?
        qrCallback(scanned)
        return Unit
      }

      8 -> {
        val event = ((target as BlogArticleAdapter)).onItemClick
        if (event != null) {
          event(payload as BlogArticle)
        }
        return Unit
      }

      9 -> {
        // Opens a more-details sheet for the same product details, flagged as not opened from the
        // product details screen.
        val fragment = MoreProductDetailsSheetFragment()
        val details = (target as DigitalProductDetailsSheetFragment).productDetails
        val pairs = arrayOf(
          Pair("arg_product_details", details),
          Pair("arg_is_from_product_de", false),
        )
        fragment.arguments = BundleHelper.bundleOf(*pairs)
        val context = (payload as DigitalProductDetailsViews).container.context
        val activity = LayoutUtils.findActivity(context)
        // The sheet is shown only when the container's context resolves to a MainActivity;
        // otherwise nothing happens.
        val host = activity as? MainActivity
        if (host != null) {
          val supportFragmentManager = host.supportFragmentManager
          if (supportFragmentManager != null) {
            fragment.show(supportFragmentManager, "MoreProductDetailsSheetFragment")
          }
        }
        return Unit
      }

      10 -> {
        val binding = payload as ProfileImageBaseBinding
        // Empty input is ignored. For text such as abc, the keyboard is hidden, abc goes to the
        // send listener and the field is cleared, and the clearing happens even when no listener
        // is set.
        if (binding.inputText.text.toString().length > 0) {
          val frag = target as SendCommentCell
          (frag.context.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as android.view.inputmethod.InputMethodManager).hideSoftInputFromWindow(frag.binding.inputText.windowToken, 0)
          val s = frag.argOnSendFeedbackClicked
          val inputText = binding.inputText
          if (s != null) {
            s(inputText.text.toString())
          }
          inputText.text?.clear()
        }
        return Unit
      }

      11 -> {
        val icon = target as ElmerioIcons
        icon.visibility = 8
        // Removing the gift image resets the selected path to an empty string, unselects the
        // picker callback and dispatches a null gift image, so the view, the field and the state
        // agree.
        val fragment = payload as GiftingSystemSheetFragment
        fragment.selectedImage = ""
        val callback = fragment.imagePicker.callback as ImagePickerCallback?
        if (callback != null) {
          callback.setSelected(false)
        }
        fragment.dispatch(SetGiftImage(null))
        return Unit
      }

      12 -> {
        // A null throwable means success and completes the job with the payload's description. A
        // CancellationException marks the job cancelled, and result, task and pending are cleared
        // only if the task's future actually cancels. Any other throwable fails the job.
        val thr = value as Throwable?
        val request = target as RequestJob<Any?>
        if (thr != null) {
          if (thr is CancellationException) {
            request.cancelled = true
            val task = request.task
            if (task != null && task.future.cancel(true)) {
              request.result = null
              request.task = null
              request.pending = null
            }
          } else {
            request.fail(thr)
          }
        } else {
          request.complete(((payload as ErrorSource<*>).describe()))
        }
        return Unit
      }

      13 -> {
        // Places the target at the origin with z zero inside the painter scope, applying the layer
        // block from the callback holder; kind 14 does the same with a sheet host's block.
        val painter = value as PainterScope
        val layerBlock = (payload as CallbackHolder).layerBlock
        with(painter) { (target as PainterTarget).placeWithLayer(0, 0, 0f, layerBlock) }
        return Unit
      }

      14 -> {
        val painter = value as PainterScope
        val layerBlock = (payload as SheetHost).layerBlock
        with(painter) { (target as PainterTarget).placeWithLayer(0, 0, 0f, layerBlock) }
        return Unit
      }

      15 -> {
        // The adapter's listener is cast to a brand callback and, when present, invoked with the
        // captured brand.
        val function = (target as MixedItemsAdapter).listener as ((Brand) -> Any?)?
        if (function != null) {
          function(payload as Brand)
        }
        return Unit
      }

      // This branch also sends the captured brand to the adapter's listener when one is set.
      16 -> {
        val callback = (target as MixedItemsAdapter).listener as ((Brand) -> Any?)?
        if (callback != null) {
          callback(payload as Brand)
        }
        return Unit
      }

      17 -> {
        // Wraps the captured auth model in a login success action for the login view model.
        val action = LoginSuccess(payload as AuthModel)
        (target as LoginViewModel).dispatch(action)
        return Unit
      }

      18 -> {
        // The loaded cart reaches the cart fragment as a success action before the option sheet
        // closes.
        val success = value as CartModel
        val action = GetCartItemsSuccess(success)
        (target as CartFragment).handleAction(action)
        (payload as ProductOptionSheetFragment).closeSheet()
        return Unit
      }

      19 -> {
        // The selected id may be null and is passed on as it is, together with all of the option's
        // values.
        val id = value as Long?
        val function = (target as OptionsAdapter).onSelect
        if (function != null) {
          function(id, (payload as ProductOption).values)
        }
        return Unit
      }

      20 -> {
        // Dispatches an OTP send for the captured auth model to the verification view model.
        val action = SendOtp(payload as AuthModel)
        (target as VerificationViewModel).dispatch(action)
        return Unit
      }

      21 -> {
        // The note text is read from the binding at call time and sent with the fragment's product
        // id, quantity and options; the sheet is dismissed whether or not a listener is set.
        val fragment = target as WriteNoteSheetFragment
        val function = fragment.onUpdate
        if (function != null) {
          function(
            fragment.productId,
            (payload as NoteEditBaseBinding).noteInput.text.toString(),
            fragment.quantity,
            fragment.options,
          )
        }
        fragment.dismiss()
        return Unit
      }

      22 -> {
        // The chosen date string goes to the holder's listener with the option id. Kinds 23 and 24
        // do the same for times, and kind 23 passes a null id when no option was captured.
        val date = value as String
        val function2 = (target as DateOptionHolder).onSetDate
        if (function2 != null) {
          function2(date, (payload as ProductOption).id)
        }
        return Unit
      }

      23 -> {
        val time = value as String
        val function2 = (target as TimeOptionHolder).onSetTime
        if (function2 != null) {
          val option = payload as ProductOption?
          function2(time, option?.id)
        }
        return Unit
      }

      24 -> {
        val time = value as String
        val function2 = (target as ScheduleOptionHolder).onSetTime
        if (function2 != null) {
          function2(time, (payload as ProductOption).id)
        }
        return Unit
      }

      25 -> {
        // The assign flag is set before saving, so the stored cart carries it.
        val cart = target as GenerateCart
        cart.assign = true
        (payload as MainRestaurantViewModel).cartIdPreferences.saveCart(cart)
        return Unit
      }

      26 -> {
        val painter = value as PainterScope
        // The z value is read from the progress state on each call, so placement follows its
        // current value.
        val zIndex = (payload as ProgressState).progress.current()
        with(painter) { (target as PainterTarget).place(0, 0, zIndex) }
        return Unit
      }

      27 -> {
        // Reads the two dimensions named by the keys from the cache and uses 0 for a missing
        // entry; for example, with only the first entry set at 120 px, the measure function gets
        // 120 and 0.
        val keys = value as MeasureKeys
        val cache = target as MeasureCache
        val firstEntry = cache.entries[keys.first()] as StateEntry?
        var secondPx = 0L
        val firstPx = if (firstEntry != null) (firstEntry.value as DimensionValue).px else 0L
        val secondEntry = cache.entries[keys.second()] as StateEntry?
        if (secondEntry != null) {
          secondPx = (secondEntry.value as DimensionValue).px
        }
        // The measure function is read from state on every call and may be null.
        val sell = (payload as StateSource).measureState.value as MeasureFunction?
        if (sell != null) {
          val result = sell.measure.invoke(
            DimensionValue(firstPx),
            DimensionValue(secondPx),
          ) as MeasureResult?
          if (result != null) {
            return result
          }
        }
        // Falls back to the default result when no measure function is set or it gives none
        return MeasureResultFactory.createResult()
      }

      else -> {
        // actionMasked 0 is ACTION_DOWN. Only then does the handler's Boolean result set the touch
        // state, to 2 when it returns true and 3 otherwise; other actions are just forwarded to
        // the handler.
        val event = value as MotionEvent
        val actionMasked = event.actionMasked
        val handler = payload as TouchHandler
        if (actionMasked == 0) {
          val state = if (handler.onTouchEvent(event) as Boolean) 2 else 3
          (target as TouchState).state = state
        } else {
          handler.onTouchEvent(event)
        }
        return Unit
      }
    }
  }
}
