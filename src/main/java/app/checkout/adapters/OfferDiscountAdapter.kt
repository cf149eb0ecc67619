package app.checkout.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OfferImageBinding
import app.databinding.ProgressBarBinding
import com.elmerio.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.OfferModel
import com.elmerio.models.OfferModel.ConditionalOfferDiscountType
import offers.OfferClickAction
import offers.PlaceholderViewHolder
import offers.ProgressViewHolder
import pricing.formatPrice

/**
 * A conditional offer's steps: each discount ([PlaceholderViewHolder]: what it gives and the spend or count it needs;
 * a tap hands it to [onDiscountSelected]) after a progress bar ([ProgressViewHolder]) of the cart's way to it.
 */
class OfferDiscountAdapter(
    var offer: OfferModel?,
    var cartTotal: Double,
    val currencySymbol: String,
    val onDiscountSelected: ((OfferModel.OfferDetails.Discount?) -> Unit)?,
    @get:JvmName("cartItemCount") @set:JvmName("cartItemCount") var itemCount: Int,
    val languageWords: LanguageWords,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val discounts: List<OfferModel.OfferDetails.Discount> get() = offer?.details?.discounts.orEmpty()

    private val isCount: Boolean get() = offer?.details?.basedOn == OfferModel.OfferBasedOn.ProductsCount

    /** Whether the cart reaches [discount]: its total, or its count for an offer based on the products' count. */
    fun isEligible(discount: OfferModel.OfferDetails.Discount): Boolean =
        (if (isCount) itemCount.toDouble() else cartTotal) >= (discount.minSpend ?: 0)

    override fun getItemCount(): Int = discounts.size

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int =
        if (discounts[position].type == ConditionalOfferDiscountType.Progress) PROGRESS else DISCOUNT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == PROGRESS) {
            ProgressViewHolder(DataBindingUtil.inflate<ProgressBarBinding>(inflater, R.layout.progress_bar_item, parent, false))
        } else {
            PlaceholderViewHolder(DataBindingUtil.inflate<OfferImageBinding>(inflater, R.layout.offer_image_item, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val discount = discounts[position]
        if (holder is ProgressViewHolder) {
            // from the step before to the next discount's threshold (full once the last one is reached)
            val start = (discount.minSpend ?: 0).toFloat()
            val end = discounts.getOrNull(position + 1)?.minSpend?.toFloat()
            val value = (if (isCount) itemCount.toDouble() else cartTotal).toFloat()
            holder.binding.progressBar.setMax(100f)
            holder.binding.progressBar.setProgress(
                if (end == null || end <= start) (if (value >= start) 100f else 0f)
                else ((value - start) / (end - start) * 100f).coerceIn(0f, 100f)
            )
            return
        }
        holder as PlaceholderViewHolder
        val words = languageWords.mobileApp.strings
        holder.item = discount
        holder.binding.titleText.text = when (discount.type) {
            ConditionalOfferDiscountType.Fixed -> "${words["discount"]} ${discount.value?.formatPrice(currencySymbol)}"
            ConditionalOfferDiscountType.Percentage -> "${words["discount"]} ${discount.value.toString().removeSuffix(".0")}%"
            ConditionalOfferDiscountType.FreeProduct -> "${words["free_product"]} ${discount.freeProduct?.name.orEmpty()}".trim()
            ConditionalOfferDiscountType.Progress -> ""
        }
        holder.binding.iconText.title = if (isCount) "${discount.minSpend ?: 0} ${words["product"]}"
            else (discount.minSpend ?: 0).toDouble().formatPrice(currencySymbol)
        holder.binding.root.alpha = if (isEligible(discount)) 1f else 0.5f
        holder.onClick = { onDiscountSelected?.invoke(discount) }
        holder.binding.root.setOnClickListener(OfferClickAction(holder))
    }

    private companion object {
        const val PROGRESS = 0
        const val DISCOUNT = 1
    }
}
