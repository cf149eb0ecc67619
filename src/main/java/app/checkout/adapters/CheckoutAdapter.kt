/*
 * A RecyclerView adapter that shows one kind of row per instance, chosen by the constructor's
 * viewType rather than by a per-position type: 0 is a payment method image, 1 an offer logo strip,
 * 2 a logo image, 3 a payment icon, 4 a bank offer card, and anything else plain text. Callers
 * fill it through replaceItems, which swaps the whole untyped list. onCreateViewHolder builds the
 * holder for that one mode, and onBindViewHolder casts each item to the type the mode expects. The
 * list contents must therefore match the mode, or the cast throws.
 */
package app.checkout.adapters

import app.databinding.AbstractOfferBinding
import app.databinding.ShapeImageBinding2

import app.di.ImageScale
import app.di.DimensionUnit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.elmerio.models.OfferImagesListModel
import com.elmerio.models.OfferModel
import com.elmerio.models.PaymentMethodModel

import app.product2.PaymentMethodViewHolder
import app.views.BankOfferViewHolder
import app.views.PaymentIconViewHolder
import app.views.PaymentTextViewHolder
import checkout.summary.BindingViewHolder
import app.offers.OfferLogoViewHolder
import app.offers.widget.OfferLogoView
import adapters.BindingAdapters
import app.viewbinding.PaymentIconBinding
import app.viewbinding.PaymentMethodBinding
import app.viewbinding.PaymentTextBinding
import utils.LayoutUtils

class CheckoutAdapter(val viewType : Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Untyped backing list read by getItemCount, getItemId and onBindViewHolder; every element
     * must be the type the current viewType casts to.
     */
    val items: ArrayList<Any?> = arrayListOf()

    /**
     * Clears and refills from any list, then calls notifyDataSetChanged, so every visible row
     * rebinds; an empty list leaves zero rows.
     */
    fun replaceItems(bankOffers : ArrayList<*>) {
        items.clear()
        items.addAll(bankOffers)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Mode 5 uses the position itself, since an Int's hashCode is its value, so position 3 gives
     * id 3; modes other than 4 and 5 defer to the superclass.
     */
    override fun getItemId(position: Int): Long {
        return when (viewType) {
            // offers without an id fall back to their position
            4 -> ((items[position] as OfferModel).id ?: position).hashCode().toLong()
            5 -> (position.hashCode()).toLong()
            else -> super.getItemId(position)
        }
    }


    /**
     * Dispatch uses the adapter-wide viewType, so the holder cast matches what onCreateViewHolder
     * built for the same mode.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val holder = holder as PaymentMethodViewHolder
                val item = items[position] as PaymentMethodModel
                // The image address is built by inserting the model's name into a fixed template
                // with String.format.
                BindingAdapters.loadImage(
                    holder.binding.ivPaymentMethods,
                    String.format("https://assets.shop-platform.example/assets/images/payment_methods__grey/png/%s.png", item.name), null, 0
                )
            }
            1 -> {
                val holder = holder as OfferLogoViewHolder
                holder.offerLogoView.setData(items[position] as ArrayList<OfferImagesListModel>)
            }

            2 -> {
                val holder = holder as BindingViewHolder
                val item = items[position] as String?
                if (item != null && item.isNotEmpty())
                    BindingAdapters.loadImage(holder.binding.imageLogo, item, null, 0)
                else holder.binding.imageLogo.setImageResource(2131231433)
            }

            3 -> {
                val holder = holder as PaymentIconViewHolder
                val item = items[position] as String
                BindingAdapters.loadImage(holder.binding.ivPaymentMethods, "https://cdn.shop-platform.example/prod/stores/vendor/checkout/images/icons/${item}_512.png", null, 0)
            }
            4 -> {
                val holder = holder as BankOfferViewHolder
                val item = items[position] as OfferModel
                // The label is only updated when a discount value exists; toInt truncates, so 12.7
                // shows as "12%".
                item.details?.discountValue?.let {
                    val label = holder.binding.tvDiscountValue
                    // The size is 11 dp converted to pixels, set before prepare and refresh.
                    val labelTextSize = LayoutUtils.toPx(11.0f, DimensionUnit.DP)
                    label.textRenderer.apply {
                        text = "${it.toInt()}%"
                        textSize = labelTextSize
                        prepare(label.context)
                        refresh()
                    }
                }
                BindingAdapters.loadImage(holder.binding.ivBankLogo, item.details?.logo, null, 0)
                // A non-null payments list feeds the holder's nested adapter and makes that list
                // visible, even when it is empty; a null list hides it.
                item.details?.payments?.let {
                    holder.adapter.replaceItems(it)
                    holder.binding.rvPaymentMethods.visibility = View.VISIBLE
                } ?: kotlin.run {
                    holder.binding.rvPaymentMethods.visibility = View.GONE
                }
            }
            else -> {
                val holder = holder as PaymentTextViewHolder
                val item = items[position] as String
                holder.binding.ivPaymentMethods.text = item
            }
        }
    }

    /**
     * The viewType parameter is ignored in favour of this.viewType, so every holder one adapter
     * creates uses the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (this.viewType) {
            2 -> BindingViewHolder(ShapeImageBinding2.inflate(
                LayoutInflater.from(parent.context)
            ))

            4 -> BankOfferViewHolder(AbstractOfferBinding.inflate(
                LayoutInflater.from(parent.context)
            ))

            3 -> PaymentIconViewHolder(PaymentIconBinding.inflate(LayoutInflater.from(parent.context),
                null,
                false))
            0 -> PaymentMethodViewHolder(PaymentMethodBinding.inflate(LayoutInflater.from(parent.context),
                null,
                false))
            // Mode 1 builds its view in code: it fills the parent in both directions and stretches
            // the image with FIT_XY.
            1 -> OfferLogoViewHolder(OfferLogoView(parent.context).apply {
                scaleType = ImageView.ScaleType.FIT_XY
                layoutParams = LayoutUtils.createLayoutParams(ImageScale.FILL, ImageScale.FILL)
            })
            else -> PaymentTextViewHolder(PaymentTextBinding.inflate(LayoutInflater.from(parent.context),
                null,
                false))
        }
    }

}
