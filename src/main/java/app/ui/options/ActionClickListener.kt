/*
 * Routes one View click to an action chosen by the integer kind. The target holds the object that
 * action works on and is cast to the type that kind expects. Most kinds invoke a nullable callback
 * or call s() on a sheet fragment. Others rebuild the controller's Parameters and dismiss the
 * options popup, open a popup, report a comment, open the app settings page, open a fixed link, or
 * check and submit a sign-up form. Whoever builds the listener must pair kind with a matching
 * target, since a mismatched pair throws ClassCastException on click.
 */
package app.ui.options

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import app.cache.flow.RegisterUser
import app.cache.flow.RegisterUserFlow
import app.cache.flow.ReportComment
import app.cache.flow.ReportCommentFlow
import app.databinding.AuthFormBaseBinding
import app.dispatch.BaseController
import app.product.actions.ActionButtonView
import app.product.actions.ActionView
import app.ui.details.ProductDetailsFragment2
import app.ui.details.ProductDetailsScreen
import app.ui.details.ProductOptionsViewHolder
import app.ui.holders.ActionItemHolder
import callbacks.AuthCallback
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.authentication.registerNewUser.RegisterNewUserFragment
import com.elmerio.features.authentication.registerNewUser.RegisterNewUserViewModel
import com.elmerio.features.authentication.singupSuccessDialog.SignupSuccessBottomSheetFragment
import com.elmerio.features.store.allComments.AllCommentsViewModel
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment
import com.elmerio.features.store.productDetails.subControllers.InstallmentsBottomSheetFragment
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.ProductGroupSheetFragment
import com.elmerio.features.store.productDetails.subControllers.QuickOrderSheetFragment
import com.elmerio.features.store.productDetails.subControllers.customFields.CustomFieldsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideSheetFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.models.AuthModel
import com.elmerio.views.CartTotalView
import com.elmerio.views.CustomToast
import com.elmerio.views.widgets.ElmerioTextView
import comments.CommentCallback
import controllerimpl.ControllerImpl
import inputs.InputEditText
import parameters.Parameters
import parameters.ParametersBuilder
import requests.RequestFlow
import utils.ContextUtils

/**
 * kind is fixed when the listener is built, so every click on the same view goes through the same
 * branch of the when below.
 */
class ActionClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A kind with no branch of its own, including a negative one, falls to the else branch and
        // treats target as an InputEditText.
        when (kind) {
            0 -> OptionsSheetFragment.handleClick(target as OptionsSheetFragment)
            1 -> {
                val sheet = (target as SheetHolder).sheet
                val controller = sheet.controller
                // Feature 29 must be available on a non-null controller; otherwise the click does
                // nothing and the popup stays open.
                if (controller != null && (controller as BaseController).isFeatureAvailable(29)) {
                    val parameters = (sheet.controller as ControllerImpl).getParameters()
                    val controllerToUpdate = sheet.controller
                    // The builder starts from the controller's current parameters, so only the
                    // type and option change; the controller then receives a fresh Parameters
                    // built from it.
                    val builder = ParametersBuilder(parameters)
                    builder.applyType(1)
                    builder.applyOption(1)
                    val newParameters = Parameters(builder)
                    (controllerToUpdate as ControllerImpl).setParameters(newParameters)
                    // The resource string goes into index 1 of the adapter's texts array, which
                    // onBindViewHolder shows as the subtitle of the row at position 1 once that
                    // row is bound again.
                    val string = sheet.resources.getString(2132017303)
                    (sheet.itemsAdapter.texts as Array<String?>)[1] = string
                    sheet.popup.dismiss()
                }
            }

            // Opens or closes the sheet's popup depending on which row of the options list was
            // tapped.
            2 -> {
                val optionHolder = target as OptionViewHolder
                val bindingAdapterPosition = optionHolder.bindingAdapterPosition
                val sheet = optionHolder.sheet
                val anchor = sheet.anchorView
                // Positions 0 and 1 each open a popup with their own adapter, anchored at
                // anchorView. Any other position just dismisses the popup, including
                // RecyclerView.NO_POSITION (-1) for a holder that is no longer bound.
                if (bindingAdapterPosition == 0) {
                    sheet.showPopup(sheet.firstItemAdapter, anchor)
                } else if (bindingAdapterPosition != 1) {
                    sheet.popup.dismiss()
                } else {
                    sheet.showPopup(sheet.secondItemAdapter, anchor)
                }
            }

            3 -> {
                val sheet = (target as SheetHolder).sheet
                val controller = sheet.controller
                if (controller != null && (controller as BaseController).isFeatureAvailable(29)) {
                    val parameters = (sheet.controller as ControllerImpl).getParameters()
                    val controllerToUpdate = sheet.controller
                    val builder = ParametersBuilder(parameters)
                    // Unlike kind 1, this sets optionValue directly to -3 instead of calling
                    // applyOption, and it leaves the row subtitles untouched.
                    builder.applyType(3)
                    builder.optionValue = -3
                    val newParameters = Parameters(builder)
                    (controllerToUpdate as ControllerImpl).setParameters(newParameters)
                    sheet.popup.dismiss()
                }
            }

            4 -> ViewClickDelegate.handleViewClick(
                target as ViewClickDelegate,
                view
            )

            5 -> (target as AllCommentsSheetFragment).s()
            6 -> {
                val fragment = target as ReportCommentSheetFragment
                val viewModel = fragment.viewModelLazy.value as AllCommentsViewModel
                // The lazy value is read as a Number, so an Int or a Long id both convert to the
                // Long the request needs.
                val commentId = (fragment.commentIdLazy.value as Number).toLong()
                val repository = viewModel.repository
                // The same comment id goes into the ReportComment request and into the
                // CommentCallback, so the callback receives the id of the comment that was
                // reported.
                val reportComment = ReportComment(commentId, repository, null)
                val flow = ReportCommentFlow(null, null, null, 0L, reportComment, null)
                BaseViewModel.launchRequest(
                    viewModel,
                    RequestFlow(flow, 2),
                    CommentCallback(viewModel, commentId, 1),
                    null,
                    null,
                    13
                )
            }

            7 -> (target as ActionItemHolder).onClick?.invoke()
            8 -> {
                // Unchecked cast: target must be a (View) -> Unit. The clicked view is passed to
                // it, and a null view throws at !!.
                val function1 = target as (View) -> Unit
                function1.invoke(view!!)
            }

            9 -> {
                val activity = target as Activity
                // Opens the system app-details settings screen for this app, addressed by a
                // package: URI built from the activity's own package name.
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
            }

            10 -> {
                val detailsFragment = target as ProductDetailsFragment2
                val onClick = detailsFragment.onClick
                onClick?.invoke()
            }

            11 -> {
                val optionsHolder = target as ProductOptionsViewHolder
                val onVariantChanged = optionsHolder.onVariantChanged
                onVariantChanged?.invoke(true)
            }

            12 -> {
                val detailsScreen = target as ProductDetailsScreen
                val onClick = detailsScreen.onClick
                onClick?.invoke()
            }

            13 -> {
                val actionView = target as ActionView
                val onClick = actionView.onClick
                onClick?.invoke()
            }

            14 -> {
                val actionButtonView = target as ActionButtonView
                val onClick = actionButtonView.onClick
                onClick?.invoke()
            }

            15 -> (target as InstallmentsBottomSheetFragment).s()
            16 -> (target as MoreProductDetailsSheetFragment).s()
            17 -> (target as ProductGroupSheetFragment).s()
            18 -> (target as QuickOrderSheetFragment).s()
            19 -> (target as CustomFieldsSheetFragment).s()
            20 -> {
                val cartTotalView = target as CartTotalView
                val onButtonClick = cartTotalView.onButtonClick
                onButtonClick?.invoke()
            }

            21 -> (target as CustomToast).hide(0)
            22 -> (target as GiftingSystemSheetFragment).s()
            23 -> {
                val textView = target as ElmerioTextView
                val context = textView.context
                // Opens a fixed store link through ContextUtils, using the text view's context as
                // the launching context.
                ContextUtils.openLink(
                    context,
                    "https://store.example/p/\u00d8\u00a7\u00d9\u0084\u00d8\u00ae\u00d8\u00b5\u00d9\u0088\u00d8\u00b5\u00d9\u008a\u00d8\u00a9"
                )
            }

            24 -> (target as SizeGuideSheetFragment).s()
            25 -> {
                val fragment = target as RegisterNewUserFragment
                // mobile is true only for the Mobile tab type and decides both which contact field
                // is checked and which fields are copied into the auth model.
                val mobile = fragment.getAuthModel().authType == AuthModel.TabType.Mobile
                val binding = fragment.binding
                // If the fragment's binding is null, the click is ignored and nothing is checked
                // or sent.
                if (binding != null) {
                    val form = binding as AuthFormBaseBinding
                    val firstName = form.firstInput.text.toString()
                    val lastName = form.secondInput.text.toString()
                    val emailView = form.emailView
                    val phoneView = form.phoneView
                    // On the Mobile tab, the check passes when the email view is valid, or when it
                    // is invalid but the settings do not require email (auth null or emailRequired
                    // not true). For example, an invalid email passes with emailRequired = false
                    // and fails with emailRequired = true. On any other tab, only the phone number
                    // input must be valid.
                    val isContactValid = if (mobile) {
                        if (!emailView.isValid()) {
                            val settings = fragment.settings
                            val auth = settings.auth
                            !(auth != null && auth.emailRequired == true)
                        } else {
                            true
                        }
                    } else {
                        phoneView.numberInput.isValid()
                    }
                    // Both names must be non-empty. A name made only of spaces still counts as
                    // non-empty here.
                    if (isContactValid && firstName.isNotEmpty() && lastName.isNotEmpty()) {
                        // Only the fields of the active tab are copied into the auth model: email
                        // on the Mobile tab, otherwise mobile, country code and country key. The
                        // copy happens before RegisterUser is built so that the request carries
                        // the updated model.
                        if (mobile) {
                            val model = fragment.getAuthModel()
                            model.email = emailView.data.email
                        } else {
                            val authModel = fragment.getAuthModel()
                            authModel.mobile = phoneView.data.mobile
                            val model2 = fragment.getAuthModel()
                            model2.countryCode = phoneView.data.countryCode
                            val authModel2 = fragment.getAuthModel()
                            authModel2.countryKey = phoneView.data.countryKey
                        }
                        val viewModel = fragment.viewModelLazy.value as RegisterNewUserViewModel
                        val model = fragment.getAuthModel()
                        val repository = viewModel.repository
                        val registerUser = RegisterUser(repository, model, firstName, lastName, null)
                        val flow = RegisterUserFlow(null, null, null, 0L, registerUser, null)
                        BaseViewModel.launchRequest(
                            viewModel,
                            RequestFlow(flow, 2),
                            AuthCallback(viewModel, 3),
                            null,
                            null,
                            13
                        )
                    } else {
                        // When a check fails, no request is sent and the form's titleView is made
                        // visible instead.
                        val currentBinding = fragment.binding
                        ((currentBinding as AuthFormBaseBinding?)?.titleView)?.visibility = View.VISIBLE
                    }
                }
            }

            26 -> (target as ProductOptionSheetFragment).s()
            27 -> {
                val fragment = target as SignupSuccessBottomSheetFragment
                // The fragment's button callback runs first, if one is set, and s() is called
                // afterwards in every case.
                val function0 = fragment.onButtonClick
                function0?.invoke()
                fragment.s()
            }

            else -> {
                val inputEditText = target as InputEditText
                val onClick = inputEditText.onClick
                onClick?.invoke()
            }
        }
    }
}
