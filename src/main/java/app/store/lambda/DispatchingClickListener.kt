/*
 * Routes clicks from many screens through one View.OnClickListener. The integer kind fixed at
 * construction picks a branch in onClick, and that branch casts target to the type it expects
 * before acting on it. Most branches dismiss a sheet, invoke a nullable callback, pop or navigate
 * a nav controller, or edit a text field and then refresh its icon delegate. The listener keeps no
 * state beyond its two fields, so a kind paired with a target of another type throws
 * ClassCastException at the cast on every click. Any kind outside 0..28 falls to the else branch.
 */
package app.store.lambda

import address.AddressNameCallback
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.View
import bundles.BundleHelper
import android.graphics.Color
import com.akexorcist.roundcornerprogressbar.IconRoundCornerProgressBar
import com.google.android.material.datepicker.MaterialDatePicker
import app.datepicker.DatePickerInternals
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.features.hostStoreFragment.branches.BranchesSheetFragment
import com.elmerio.features.menuTheme.addNewAddress.AddAddressNameSheetFragment
import com.elmerio.features.menuTheme.addNewAddress.AddNewAddressFragment
import com.elmerio.features.menuTheme.branches.BranchesFragment
import com.elmerio.features.menuTheme.search.MenuSearchFragment
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.features.store.cart.subControllers.SpecialPriceSheetFragment
import com.elmerio.features.store.cart.subControllers.UploadImagesSheetFragment
import com.elmerio.features.store.hostProfile.HostEditProfileFragment
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramSheetFragment
import com.elmerio.features.store.notifyMe.NotifyMeSheetFragment
import com.elmerio.features.store.orderDetails.subControllers.CancelOrderSheetFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderProductOptionsSheetFragment
import com.elmerio.features.store.pageInfo.PageInfoFragment
import com.elmerio.features.store.productDetails.ProductDetailsDigitalCardsSheetFragment
import com.elmerio.features.store.productOptions.subControllers.SelectColorBottomSheetFragment
import com.elmerio.features.store.profile.subControllers.DeleteAccountSheetFragment
import com.elmerio.features.store.settings.subControllers.SettingsOptionsSheetFragment
import com.elmerio.features.store.sortSheet.SortingSheetFragment
import com.elmerio.models.OrderProduct
import app.databinding.ColorPickerBinding
import app.di.openLink
import io.intercom.android.sdk.activities.IntercomCarouselActivity
import io.intercom.android.sdk.carousel.CarouselPresenter
import io.intercom.android.sdk.databinding.IntercomActivityArticleSearchBinding
import io.intercom.android.sdk.helpcenter.search.IntercomArticleSearchActivity
import items.ClickableItem
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.Navigation
import app.shared.ErrorResult
import textfield.ClearTextIconDelegate
import textfield.DropdownIconDelegate
import textfield.PasswordToggleIconDelegate

/**
 * Click listener shared by several screens: [kind] selects the handler and
 * [target] is the object that handler acts on.
 */
class DispatchingClickListener(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {

    /**
     * The clicked view is read only by kinds 9 and 24; every other branch works on target alone.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as SpecialPriceSheetFragment).onActionClick?.invoke()
            1 -> {
                val fragment = target as UploadImagesSheetFragment
                // The upload runs only when both the file and its name have been set, as
                // loadSelectedImage does after a pick. The non-null assertions below rely on this
                // check, because both fields are read again.
                if (fragment.selectedFile != null && fragment.selectedFileName != null) {
                    // Reading the lazy's value creates the cart view model on first use if it does
                    // not exist yet.
                    val viewModel: CartViewModel = fragment.cartViewModelLazy.value
                    viewModel.uploadImage(fragment.itemId, fragment.selectedFile!!, fragment.selectedFileName!!)
                }
            }
            2 -> (target as SelectColorBottomSheetFragment).dismiss()
            3 -> (target as ColorPickerBinding).colorPicker.setInitialColor(Color.parseColor("#FFFFFF"))
            4 -> (target as BranchesSheetFragment).dismiss()
            5 -> {
                val fragment = target as DeleteAccountSheetFragment
                // The delete callback runs before the sheet is dismissed, so it still sees the
                // sheet attached. A null callback just dismisses.
                fragment.onDeleteClick?.invoke()
                fragment.dismiss()
            }
            6 -> {
                val delegate = target as ClearTextIconDelegate
                val editText = delegate.editText
                // With no edit text attached there is nothing to clear, and the icon state is left
                // as it was.
                if (editText != null) {
                    editText.text?.clear()
                    delegate.refreshIconState()
                }
            }
            7 -> (target as DropdownIconDelegate).onIconClick()
            8 -> {
                val delegate = target as PasswordToggleIconDelegate
                val editText = delegate.editText
                if (editText != null) {
                    // The cursor position is saved before the transformation method is swapped so
                    // it can be put back afterwards. For example, masked text with the cursor at 5
                    // becomes plain text with the cursor still at 5.
                    val selectionEnd = editText.selectionEnd
                    val current = delegate.editText
                    // Masked text is unmasked. Any other state, including no transformation at
                    // all, becomes masked.
                    if (current != null && current.transformationMethod is PasswordTransformationMethod) {
                        editText.transformationMethod = null
                    } else {
                        editText.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is -1 when the field has no selection, and restoring that value
                    // is skipped.
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd)
                    }
                    delegate.refreshIconState()
                }
            }
            9 -> (target as IconRoundCornerProgressBar).onClick(view)
            10 -> {
                val picker = target as MaterialDatePicker<*>
                DatePickerInternals.toggleInputMode(picker)
            }
            11 -> {
                val fragment = target as HostEditProfileFragment
                // destinationId is null when the binding, the nested container or a current
                // destination is missing.
                val destinationId = fragment.binding?.navHostContainer?.let {
                    Navigation.findNavController(it).currentDestination?.id
                }
                // Inside the nested graph go back there; on its start destination leave the screen.
                if (destinationId == null || destinationId != 2131363878) {
                    // When the container itself is null, nothing is popped.
                    val container = fragment.binding?.navHostContainer
                    if (container != null) {
                        Navigation.findNavController(container).popBackStack()
                    }
                } else {
                    // This pops the fragment's own navigation controller rather than the nested
                    // one.
                    NavHostFragment.findNavController(fragment).popBackStack()
                }
            }
            12 -> NavHostFragment.findNavController(target as LoyaltyProgramSheetFragment).popBackStack()
            13 -> {
                val fragment = target as AddNewAddressFragment
                // A new sheet replaces any earlier one on every click, so arguments from a
                // previous click are not kept.
                fragment.addressNameSheet = AddAddressNameSheetFragment(AddressNameCallback(fragment, 1))
                val branchLazy = fragment.branchLazy
                // The name argument is set only when a branch has loaded. A branch whose name is
                // null passes an empty string.
                if (branchLazy.value != null) {
                    val sheet = fragment.addressNameSheet
                    if (sheet != null) {
                        val bundle = Bundle()
                        bundle.putString("name", branchLazy.value?.name ?: "")
                        sheet.arguments = bundle
                    }
                }
                // The sheet is shown through the child fragment manager, so its lifetime follows
                // this fragment.
                fragment.addressNameSheet?.show(fragment.childFragmentManager, "AddAddressNameBottomSheetFragment")
            }
            // Intercom's own listeners (its SDK keeps them private): the carousel's retry, the search's back and clear.
            14 -> {
                val activity = target as IntercomCarouselActivity
                // The private field is looked up by name on every click. If no field with that
                // name exists, getDeclaredField throws NoSuchFieldException.
                val presenter = IntercomCarouselActivity::class.java.getDeclaredField("carouselPresenter").apply { isAccessible = true }
                (presenter.get(activity) as CarouselPresenter).retryFetch(activity.intent.getStringExtra("parcel_carousel_id"))
            }
            15 -> (target as IntercomArticleSearchActivity).onBackPressed()
            16 -> (target as IntercomActivityArticleSearchBinding).searchBar.text.clear()
            17 -> {
                val fragment = target as BranchesFragment
                val branch = fragment.selectedBranch
                // A null isOpen counts as closed. No selected branch, or a closed one, leads to
                // the localized checkout error instead of a selection.
                if (branch != null && branch.isOpen == true) {
                    val selected = fragment.selectedBranch
                    if (selected != null) {
                        fragment.branchesViewModel().selectBranch(selected)
                    }
                } else {
                    fragment.handleState(
                        ErrorResult(ApplicationError(fragment.languageWords().pages.checkout["the_branch_is_closed"]))
                    )
                }
            }
            // These targets have no click action.
            18 -> {}
            19 -> {}
            20 -> (target as NotifyMeSheetFragment).dismiss()
            21 -> (target as ClickableItem).onItemClick?.invoke()
            22 -> (target as SettingsOptionsSheetFragment).dismiss()
            23 -> (target as SortingSheetFragment).dismiss()
            24 -> {
                // Files without a URL do nothing. Otherwise the link is opened with the clicked
                // view's context.
                val url = (target as OrderProduct.Files).url
                if (url != null) {
                    view.context.openLink(url)
                }
            }
            25 -> {
                val fragment = target as CancelOrderSheetFragment
                // The cancel callback runs before the sheet is dismissed. A null callback only
                // dismisses.
                fragment.onCancelClick?.invoke()
                fragment.dismiss()
            }
            26 -> (target as OrderProductOptionsSheetFragment).dismiss()
            27 -> NavHostFragment.findNavController(target as MenuSearchFragment).navigateUp()
            28 -> {
                val fragment = target as PageInfoFragment
                val languageWords = fragment.languageWords
                // The title is looked up in the comments block and is null if that key is absent.
                val title = languageWords.blocks.comments["title"]
                // pageId is widened to Long because the bundle stores itemId under that type.
                val itemId = fragment.pageId.toLong()
                fragment.navigate(
                    2131361934,
                    BundleHelper.bundleOf("is_product" to false, "itemId" to itemId, "arg_title" to title)
                )
            }
            else -> (target as ProductDetailsDigitalCardsSheetFragment).dismiss()
        }
    }
}
