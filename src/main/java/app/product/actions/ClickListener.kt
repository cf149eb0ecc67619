/*
 * Turns a single click into one of six actions, chosen by the keyType passed at construction. The
 * three constructor values are untyped, and each branch casts them to the types it expects, so the
 * caller must pass the matching combination for its keyType. Branches 0 and 1 toggle an expand
 * flag kept on the fragment and change a text view and an icon to match. Branch 2 picks a
 * navigation action from an id that it also writes into a shared Ref. Branch 3 reports a removed
 * cart item and logs an analytics event, and branch 4 and the fallback pass the click to external
 * helpers.
 */
package app.product.actions

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.navigation.u_2
import app.databinding.FragmentBindingBase
import app.databinding.FragmentProductDetailsBinding
import app.databinding.ProductItemBinding
import app.fragment.NavigationHelper
import app.navigation.LogoutCallback
import app.product2.CartActionHandler
import app.services.EcommerceTracker
import app.view.ViewNavigator
import com.google.android.material.timepicker.MaterialTimePicker
import com.elmerio.features.authentication.hostLogin.HostLoginFragment
import com.elmerio.features.authentication.logoutDialog.LogoutConfirmationBottomSheetFragment
import com.elmerio.models.ProductDetails
import com.elmerio.views.widgets.ElmerioTextView
import io.intercom.android.sdk.blocks.VideoFile
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.DatePickerQuestionKt
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

// Shared click listener; [keyType] selects which click this one handles.
internal class ClickListener(
    private val fragment: Any,
    private val view: Any,
    private val binding: Any?,
    private val keyType: Int
) : View.OnClickListener {
    /**
     * The casts run at click time, not at construction, so a wrong value for the keyType throws
     * ClassCastException only when the view is tapped.
     */
    override fun onClick(v: View) {
        when (this.keyType) {
            0 -> {
                val fragment = this.fragment as ProductDetailsFragment2
                val textView = this.view as ElmerioTextView
                val binding = this.binding as ProductItemBinding
                // The branch reads the flag before flipping it. For example, when the flag is
                // false the text gets 10 lines and the second icon, and the flag becomes true, so
                // the next click goes back to 2 lines. The flag lives on the fragment, so every
                // listener built with that fragment sees the same state.
                if (fragment.isExpanded) {
                    textView.setMaxLines(2)
                    binding.mThumbImage.setImageResource(2131231330)
                } else {
                    textView.setMaxLines(10)
                    binding.mThumbImage.setImageResource(2131231336)
                }
                fragment.isExpanded = !fragment.isExpanded
            }

            // This is the same toggle as branch 0, but it uses ProductSpecsFragment's own flag and
            // the binding's secondaryImage.
            1 -> {
                val fragment = this.fragment as ProductSpecsFragment
                val textView = this.view as ElmerioTextView
                val binding = this.binding as FragmentProductDetailsBinding
                if (fragment.isExpanded) {
                    textView.setMaxLines(2)
                    binding.secondaryImage.setImageResource(2131231330)
                } else {
                    textView.setMaxLines(10)
                    binding.secondaryImage.setImageResource(2131231336)
                }
                fragment.isExpanded = !fragment.isExpanded
            }

            2 -> {
                val ref = this.fragment as Ref.ObjectRef<Int?>
                val navController = this.view as u_2
                val hostLogin = this.binding as HostLoginFragment
                val navDest = navController.h()
                // The id is stored in the Ref before it is compared, so any other holder of that
                // Ref sees the id from the latest click.
                ref.element = navDest?.k
                val destId = ref.element
                // The order of the checks matters. The first id closes the sheet or calls q(), the
                // second id opens the logout confirmation, and a null or any other id falls
                // through to the nav host container.
                if (destId != null && destId == 2131362862) {
                    if (hostLogin.isSheetShown.value) {
                        // If isSheetShown is true but bottomSheet is null, the click does nothing.
                        val sheet = hostLogin.bottomSheet
                        sheet?.s()
                    } else {
                        NavigationHelper.findNavController(hostLogin).q()
                    }
                } else {
                    val destId2 = ref.element
                    if (destId2 != null && destId2 == 2131363199) {
                        val frag = LogoutConfirmationBottomSheetFragment()
                        frag.callback = LogoutCallback(hostLogin, 2)
                        // The fragment manager uses this tag string to identify the sheet it
                        // shows.
                        frag.show(hostLogin.childFragmentManager, "LogoutConfirmationBottomSheetFragment")
                    } else {
                        // If the binding or its navHostContainer is null, this path does nothing.
                        val binding = hostLogin.binding as FragmentBindingBase?
                        if (binding != null) {
                            val container = binding.navHostContainer
                            if (container != null) {
                                ViewNavigator.findNavController(container).q()
                            }
                        }
                    }
                }
            }

            3 -> {
                val handler = this.fragment as CartActionHandler
                val cartProduct = this.view as ProductDetails
                // The removal callback runs whether or not a tracker is present. A null callback
                // is skipped, and a null tracker means no event is logged.
                handler.onItemRemoved?.invoke(cartProduct.id)
                val tracker = this.binding as EcommerceTracker?
                if (tracker != null) {
                    val bundle = Bundle()
                    bundle.putString("item_name", cartProduct.name)
                    val quantity: Int? = cartProduct.quantity
                    // A missing quantity is reported as 1.
                    bundle.putInt("quantity", if (quantity != null) quantity else 1)
                    val priceValue = cartProduct.price
                    // "value" comes from price and "price" comes from regularPrice, and each key
                    // is left out when its amount is null. For example, a price of 80 and a
                    // regular price of 100 give value=80.0 and price=100.0.
                    if (priceValue != null) {
                        val amount: Number? = priceValue.amount
                        if (amount != null) {
                            bundle.putDouble("value", amount.toDouble())
                        }
                    }
                    val regularPrice = cartProduct.regularPrice
                    if (regularPrice != null) {
                        val amount: Number? = regularPrice.amount
                        if (amount != null) {
                            bundle.putDouble("price", amount.toDouble())
                        }
                    }
                    val regularPriceValue2 = cartProduct.regularPrice
                    if (regularPriceValue2 != null) {
                        // Currency is read only from regularPrice, so a product with no
                        // regularPrice is logged without "price" or "currency".
                        val currency: String? = regularPriceValue2.currency
                        if (currency != null) {
                            bundle.putString("currency", currency)
                        }
                    }
                    val wrapper = Bundle()
                    // The item's fields are nested under "items", and the outer bundle is what
                    // gets logged as "remove_from_cart".
                    wrapper.putBundle("items", bundle)
                    tracker.firebaseAnalytics.logEvent(wrapper, "remove_from_cart")
                }
            }

            4 -> {
                val imageView = this.fragment as ImageView
                val webView = this.view as WebView
                val url = this.binding as String
                VideoFile.a(imageView, webView, url, v)
            }

            else -> {
                // This branch handles every keyType other than 0 to 4, including negative values,
                // and it expects the fragment value to be a MaterialTimePicker.
                val answer = this.view as Answer
                val onAnswer = this.binding as Function1<Any, Unit>
                DatePickerQuestionKt.b(this.fragment as MaterialTimePicker, answer, onAnswer, v)
            }
        }
    }
}
