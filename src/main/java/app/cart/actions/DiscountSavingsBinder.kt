/*
 * Shows or hides the "you saved" line in the cart total view and fills it with a styled discount
 * amount. The receiver must be a CartFragment. The amount comes from the discount type and the
 * cart total before discount. It is formatted with the fragment's currency, as a colored label
 * followed by a bold price in the primary color.
 */
package app.cart.actions

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import app.databinding.AbstractEmptyCartBinding
import compat.ColorResolver.getColor as resolveColor
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.models.OfferModel
import app.language.translate
import pricing.formatPrice
import utils.LayoutUtils.getPrimaryColor

class DiscountSavingsBinder(
    /** The CartFragment receiver captured at call site */
    private val receiver: Any
) : (OfferModel.OfferDetails.Discount?) -> Unit {

    override fun invoke(discount: OfferModel.OfferDetails.Discount?) {
        // Throws a cast error if the captured receiver is not a CartFragment.
        val fragment = receiver as CartFragment
        val binding = fragment.getViewBinding() as AbstractEmptyCartBinding?
        val cartTotalView = binding?.cartTotalView ?: return
        val currencyStr = fragment.currency.value
        val cartTotalBeforeDiscount = fragment.cartModel?.cartTotalBeforeDiscount
        val savingsText = cartTotalView.binding.savingsText
        val savingsStr = cartTotalView.languageWords.translate("you_saved") + " "
        // Hidden for a null or free-product discount, or when the value exceeds the pre-discount
        // total, where a null total counts as 0. Example: total 40 with value 50 hides the line;
        // value 40 shows it.
        val hasDiscount = discount != null &&
            discount.type != OfferModel.ConditionalOfferDiscountType.FreeProduct &&
            !((cartTotalBeforeDiscount?.amount ?: 0.0) < (discount.value ?: 0.0))

        savingsText.visibility = if (hasDiscount) View.VISIBLE else View.GONE

        // Example: a Percentage of 10 on a total of 80 gives 8.0. A Fixed discount uses its value
        // as is, and the other types give 0. The text is rebuilt even when the line is hidden.
        val discountAmount: Double = when (discount?.type) {
            OfferModel.ConditionalOfferDiscountType.Fixed ->
                discount?.value ?: 0.0
            OfferModel.ConditionalOfferDiscountType.Percentage ->
                (discount?.value ?: 0.0) / 100.0 * (cartTotalBeforeDiscount?.amount ?: 0.0)
            OfferModel.ConditionalOfferDiscountType.Progress,
            OfferModel.ConditionalOfferDiscountType.FreeProduct,
            null -> 0.0
        }

        val formattedPrice = formatPrice(discountAmount, currencyStr)
        val spannable = SpannableStringBuilder()
        val labelColor = resolveColor(savingsText.context, 2131099814)
        spannable.append(savingsStr, ForegroundColorSpan(labelColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        // Records where the price starts, so only the price gets the bold span.
        val boldStart = spannable.length
        val primaryColor = getPrimaryColor()
        spannable.append(formattedPrice, ForegroundColorSpan(primaryColor), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), boldStart, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        savingsText.setText(spannable)
    }
}
