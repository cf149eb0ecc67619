/*
 * Renders a conditional offer card whose discount tiers sit in a wrapping flex list, plus a label
 * naming the next tier still to reach. Each bind stores the cart total and item count and rewrites
 * the offer's discounts so progress steps are interleaved with real discounts. It then hands the
 * offer, total and count to the one OfferDiscountAdapter and refreshes it. The adapter's
 * isEligible decides which tier the label describes and which discount goes to
 * onEligibleDiscountChanged.
 */
package offers

import app.checkout.adapters.OfferDiscountAdapter
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardListBinding2
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.elmerio.models.LanguageWords
import com.elmerio.models.OfferModel
import com.elmerio.models.OfferModel.ConditionalOfferDiscountType
import com.elmerio.models.OfferModel.OfferBasedOn.ProductsCount as QUANTITY
import com.elmerio.models.OfferModel.OfferBasedOn.OrderAmount as SPEND
import preferences.getPreferencesName
import pricing.formatPrice

class OfferDiscountViewHolder(
    val binding: CardListBinding2,
    val onDiscountSelected: ((OfferModel.OfferDetails.Discount?) -> Unit)?,
    val languageWords: LanguageWords,
    val onEligibleDiscountChanged: ((OfferModel.OfferDetails.Discount?) -> Unit)?,
) :
    RecyclerView.ViewHolder(binding.root) {
    private var cartTotal: Double = 0.0
    private var itemCount: Int = 0
    private var offer: OfferModel? = null
    /**
     * Read once at construction from shared preferences, so a later symbol change only shows in
     * new holders.
     */
    private val currencySymbol =
        binding.root.context.getSharedPreferences(binding.root.context.getPreferencesName(), 0)
            .getString("current_symbol", "SAR") ?: "SAR"
    /**
     * Built before any bind with a null offer and zero totals; bind overwrites these adapter
     * fields before notifying.
     */
    private val adapter: OfferDiscountAdapter =
        OfferDiscountAdapter(offer, cartTotal, currencySymbol, onDiscountSelected, itemCount, languageWords)
    val discountList = ArrayList<OfferModel.OfferDetails.Discount>()

    init {
        adapter.setHasStableIds(true)

        // configure the flex layout of the discount steps
        FlexboxLayoutManager(binding.root.context, FlexDirection.ROW).apply {
            flexWrap = 1
            flexDirection = 0
            justifyContent = 2
            alignItems = 2
        }.let {
            binding.list.run {
                // The qualified this is needed because a plain adapter inside run would resolve to
                // the RecyclerView's own property.
                binding.list.adapter = this@OfferDiscountViewHolder.adapter
                layoutManager = it
            }
        }
        binding.valueText.text = languageWords.mobileApp.strings["cart_gift_added"]
        binding.list.isNestedScrollingEnabled = false
    }

    fun bind(offer: OfferModel?, cartTotal: Double, itemCount: Int, isFreeProduct: Boolean?) {
        this.cartTotal = cartTotal
        this.itemCount = itemCount
        this.offer = offer
        binding.root.isVisible = offer != null
        binding.subValueText.text = offer?.title
        binding.label.apply {
            // The description is only a placeholder, since the label is overwritten near the end
            // of bind.
            offer?.description?.let {
                text = it
            }
        }

        discountList.clear()
        // Existing progress entries are skipped, so rebinding an already expanded offer rebuilds
        // the same list. For example, [A, B] becomes [P(0), A, P(A.minSpend), B].
        offer?.details?.discounts?.forEach {
            if (it.type != ConditionalOfferDiscountType.Progress) {
                // add a progress step before each discount
                val progress = OfferModel.OfferDetails.Discount(
                    type = ConditionalOfferDiscountType.Progress,
                    quantity = "0",
                    minSpend = if (discountList.isEmpty()) 0 else discountList.last().minSpend
                )
                discountList.add(progress)
                discountList.add(it)
            }
        }
        // a single discount gets a trailing progress step
        if (discountList.size == 2) {
            val progress = OfferModel.OfferDetails.Discount(
                type = ConditionalOfferDiscountType.Progress,
                quantity = "0",
                minSpend = if (discountList.isEmpty()) 0 else discountList.last().minSpend
            )
            discountList.add(progress)
        }
        // Mutates the offer model in place so the adapter, which reads offer.details.discounts,
        // sees the expanded steps.
        offer?.details?.discounts?.clear()
        offer?.details?.discounts?.addAll(discountList)
        adapter.apply {
            this.offer = offer
            this.cartTotal = cartTotal
            this.itemCount = itemCount
            notifyDataSetChanged()
        }

        // isFreeProduct must be non-null here, or the !! throws.
        binding.card.isVisible = isFreeProduct!!


        // message for the first discount that is not reached yet
        val addGetText = languageWords.mobileApp.strings["add_to_get"]
        // The first real discount the adapter does not yet count as eligible is the next target.
        val eligibleDiscount = adapter.offer?.details?.discounts?.filterNot {
            it.type == ConditionalOfferDiscountType.Progress
        }?.firstOrNull {
            !adapter.isEligible(it)
        }
        val text = eligibleDiscount?.let { discount ->
            val continueMsg = when (offer?.details?.basedOn) {
                // The remaining spend replaces ":value"; for example, minSpend 200 with cart total
                // 150 gives 50, formatted with the currency symbol.
                SPEND -> discount.minSpend.let { minSpend ->
                    val cartTotal = (minSpend ?: 0) - cartTotal
                    addGetText.replace(":value", cartTotal.formatPrice(currencySymbol ?: ""))
                }

                QUANTITY -> {
                    // For quantity offers minSpend is the item threshold, so 5 with 3 items gives
                    // "2 " plus the product word.
                    val cartProducts =
                        (((discount.minSpend ?: 0) - itemCount).toString() + " " + languageWords.mobileApp.strings["product"])
                    addGetText.replace(":value", cartProducts)
                }

                null -> languageWords.mobileApp.strings["add_to_get"]
            }
            val mainMessage = when (discount.type) {
                ConditionalOfferDiscountType.Fixed -> " ${languageWords.mobileApp.strings["discount"]} ${discount.value?.formatPrice(currencySymbol ?: "")}"
                // Dropping ".0" turns 10.0 into "10%".
                ConditionalOfferDiscountType.Percentage -> " ${languageWords.mobileApp.strings["discount"]} ${discount.value.toString().removeSuffix(".0")}%"
                ConditionalOfferDiscountType.FreeProduct -> "${languageWords.mobileApp.strings["free_product"]} "
                ConditionalOfferDiscountType.Progress -> ""
            }
            "$continueMsg$mainMessage"
        }
        // Becomes null, clearing the label, when every real discount is already eligible.
        binding.label.text = text

        // Reports the highest-listed discount the adapter deems eligible, or null if none is.
        onEligibleDiscountChanged?.invoke(adapter.offer?.details?.discounts?.filter { it.type != ConditionalOfferDiscountType.Progress }?.lastOrNull { adapter.isEligible(it) })
        binding.executePendingBindings()
    }
}
