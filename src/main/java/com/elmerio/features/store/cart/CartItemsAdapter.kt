package com.elmerio.features.store.cart

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BankOfferListBinding
import app.databinding.CardListBinding2
import app.ui.holders.BankOffersHolder
import com.elmerio.R
import com.elmerio.models.CartModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.OfferModel
import com.elmerio.models.ProductDetails
import com.elmerio.views.widgets.ElmerioButtonView
import com.elmerio.views.widgets.ElmerioTextView
import offers.OfferDiscountViewHolder

/**
 * The cart's rows: its items, each with its product's name, line price and quantity, a stepper ([onQuantityChange]
 * with the new quantity; below one it asks [onRemove]), a remove button and its note ([onNoteClick]); then the summary: the coupon (a tap
 * runs [onCouponClick]) and the totals; then the cart's conditional offer ([OfferDiscountViewHolder]: its discount steps
 * against the cart's total or count, the last one reached goes to [onEligibleDiscountChanged]) and its bank offers
 * ([BankOffersHolder], when the platform has any: [setOffers]).
 */
class CartItemsAdapter(private val currency: () -> String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var cart: CartModel? = null
        private set
    val items: List<ProductDetails> get() = cart?.items.orEmpty()
    var onQuantityChange: ((ProductDetails, Int) -> Unit)? = null
    var onRemove: ((ProductDetails) -> Unit)? = null
    var onCouponClick: (() -> Unit)? = null
    var onNoteClick: ((ProductDetails) -> Unit)? = null
    var uploadLabel: String? = null
    /** An item's image upload. */
    var onUploadClick: ((ProductDetails) -> Unit)? = null
    /** An item's options (for an item whose product has any). */
    var optionsLabel: String? = null
    var onOptionsClick: ((ProductDetails) -> Unit)? = null
    /** A grouped item's name: the products it is made of. */
    var onGroupClick: ((ArrayList<*>) -> Unit)? = null
    /** The labels: the note button's (no note yet), the coupon button's (no coupon yet) and the totals'. */
    var noteLabel: String? = null
    var couponLabel: String? = null
    var totalLabel: String? = null

    /** The cart's other offers: the summary's offers button ([offersLabel]) hands them to [onSpecialOffersClick]. */
    var specialOffers: ArrayList<OfferModel> = arrayListOf()
        private set
    var offersLabel: String? = null
    var onSpecialOffersClick: ((ArrayList<OfferModel>) -> Unit)? = null

    /** The cart's conditional offer (its row shows while there is one), in the store's [languageWords]. */
    var conditionalOffer: OfferModel? = null
        private set
    var languageWords: LanguageWords? = null
    var onEligibleDiscountChanged: ((OfferModel.OfferDetails.Discount?) -> Unit)? = null

    /** The cart's bank offers (the offers row shows while there are any). */
    var bankOffers: ArrayList<OfferModel> = arrayListOf()
        private set

    fun setCart(cartModel: CartModel?) {
        cart = cartModel
        notifyDataSetChanged()
    }

    /** The cart's offers, as the platform gives them: the bank offers among them are shown. */
    fun setOffers(offers: List<OfferModel>) {
        bankOffers = ArrayList(offers.filter { it.type == OfferModel.OfferType.Bank })
        specialOffers = ArrayList(offers.filter { it.type != OfferModel.OfferType.Bank })
        conditionalOffer = offers.firstOrNull { it.type == OfferModel.OfferType.Conditional }
        notifyDataSetChanged()
    }

    private val offersRows: Int get() = if (bankOffers.isEmpty()) 0 else 1
    private val conditionalRows: Int get() = if (conditionalOffer == null) 0 else 1

    override fun getItemCount(): Int = if (items.isEmpty()) 0 else items.size + conditionalRows + offersRows + 1

    override fun getItemViewType(position: Int): Int = when {
        position < items.size -> ITEM
        position == items.size -> SUMMARY
        position == items.size + 1 && conditionalOffer != null -> CONDITIONAL
        else -> OFFERS
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        if (viewType == OFFERS) {
            val binding: BankOfferListBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.bank_offer_list, parent, false)
            return BankOffersHolder(binding, true)
        }
        if (viewType == CONDITIONAL) {
            val binding: CardListBinding2 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.card_list_3, parent, false)
            return OfferDiscountViewHolder(binding, null, languageWords ?: LanguageWords(), onEligibleDiscountChanged)
        }
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        if (viewType == SUMMARY) {
            val holder = SummaryHolder(row, ElmerioButtonView(context), ElmerioTextView(context), ElmerioTextView(context),
                ElmerioButtonView(context))
            row.addView(holder.offersButton)
            row.addView(holder.couponButton)
            row.addView(holder.discountText)
            row.addView(holder.totalText)
            return holder
        }
        val holder = ItemHolder(row, ElmerioTextView(context), ElmerioTextView(context), ElmerioTextView(context),
            ElmerioButtonView(context).apply { text = "-" }, ElmerioButtonView(context).apply { text = "+" },
            ElmerioButtonView(context).apply { text = "×" }, ElmerioButtonView(context), ElmerioButtonView(context),
            ElmerioButtonView(context))
        val stepper = LinearLayout(context).apply {
            addView(holder.decreaseButton)
            addView(holder.quantityText)
            addView(holder.increaseButton)
            addView(holder.removeButton)
        }
        row.addView(holder.nameText)
        row.addView(holder.priceText)
        row.addView(stepper)
        row.addView(holder.noteButton)
        row.addView(holder.uploadButton)
        row.addView(holder.optionsButton)
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BankOffersHolder) {
            holder.bind(bankOffers)
            return
        }
        if (holder is OfferDiscountViewHolder) {
            holder.bind(conditionalOffer, cart?.cartTotalBeforeDiscount?.amount ?: 0.0, items.sumOf { it.quantity ?: 1 },
                items.any { it.discountDetails?.isFree == true })
            return
        }
        if (holder is SummaryHolder) {
            holder.offersButton.visibility = if (specialOffers.isEmpty()) View.GONE else View.VISIBLE
            holder.offersButton.text = offersLabel
            holder.offersButton.setOnClickListener { onSpecialOffersClick?.invoke(specialOffers) }
            val coupon = cart?.coupon
            holder.couponButton.text = coupon?.name ?: couponLabel
            holder.couponButton.setOnClickListener { onCouponClick?.invoke() }
            holder.discountText.text = coupon?.amount?.let { "-$it ${currency().orEmpty()}".trim() }
            holder.totalText.text = listOfNotNull(totalLabel, cart?.cartTotal?.formatPrice(1, currency())).joinToString(" ")
            return
        }
        holder as ItemHolder
        val item = items[position]
        val quantity = item.quantity ?: 1
        holder.nameText.text = item.name
        val group = item.consistedProducts?.takeIf { it.isNotEmpty() }
        holder.nameText.setOnClickListener(group?.let { products -> View.OnClickListener { onGroupClick?.invoke(products) } })
        holder.priceText.text = item.price?.formatPrice(quantity, currency())
        holder.quantityText.text = quantity.toString()
        holder.increaseButton.setOnClickListener { onQuantityChange?.invoke(item, quantity + 1) }
        holder.decreaseButton.setOnClickListener {
            if (quantity > 1) onQuantityChange?.invoke(item, quantity - 1) else onRemove?.invoke(item)
        }
        holder.removeButton.setOnClickListener { onRemove?.invoke(item) }
        holder.noteButton.text = item.notes?.takeIf { it.isNotEmpty() } ?: noteLabel
        holder.noteButton.setOnClickListener { onNoteClick?.invoke(item) }
        holder.uploadButton.text = item.uploadedFiles?.firstOrNull()?.url?.substringAfterLast('/') ?: uploadLabel
        holder.uploadButton.setOnClickListener { onUploadClick?.invoke(item) }
        holder.optionsButton.visibility = if (item.options.isNullOrEmpty()) View.GONE else View.VISIBLE
        holder.optionsButton.text = optionsLabel
        holder.optionsButton.setOnClickListener { onOptionsClick?.invoke(item) }
    }

    class ItemHolder(
        root: LinearLayout,
        val nameText: ElmerioTextView,
        val priceText: ElmerioTextView,
        val quantityText: ElmerioTextView,
        val decreaseButton: ElmerioButtonView,
        val increaseButton: ElmerioButtonView,
        val removeButton: ElmerioButtonView,
        val noteButton: ElmerioButtonView,
        val uploadButton: ElmerioButtonView,
        val optionsButton: ElmerioButtonView,
    ) : RecyclerView.ViewHolder(root)

    class SummaryHolder(
        root: LinearLayout,
        val couponButton: ElmerioButtonView,
        val discountText: ElmerioTextView,
        val totalText: ElmerioTextView,
        val offersButton: ElmerioButtonView,
    ) : RecyclerView.ViewHolder(root)

    private companion object {
        const val ITEM = 0
        const val SUMMARY = 1
        const val OFFERS = 2
        const val CONDITIONAL = 3
    }
}
