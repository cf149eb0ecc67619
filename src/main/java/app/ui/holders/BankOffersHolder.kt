/*
 * Binds a header row for bank card offers. With one offer it shows that offer's description,
 * title, bank logo and a horizontal list of its payment methods. With several offers it shows
 * localized summary texts and fills a grid with all of them instead. The constructor sets up the
 * grid adapter, layout manager and spacing once, so each bind call only changes texts, visibility
 * and list contents.
 */
package app.ui.holders

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checkout.adapters.CheckoutAdapter
import compat.ColorResolver
import app.databinding.ListHeaderBaseBinding
import app.decorations.SpacingItemDecoration
import app.di.DimensionUnit
import app.di.ViewStyles
import app.di.isTablet
import utils.LayoutUtils
import localization.CategoryListObserver
import com.elmerio.models.LanguageWords
import com.elmerio.models.OfferModel
import adapters.BindingAdapters

/**
 * isBankCard is read only during construction and is not stored; bind behaves the same either way.
 */
class BankOffersHolder(
    val binding: ListHeaderBaseBinding,
    isBankCard: Boolean
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The grid adapter is created once per holder and refilled by bind only when there are several
     * offers.
     */
    val offersAdapter = CheckoutAdapter(4)
    /**
     * The language words are loaded once per holder; bind reads the offer page strings from them
     * on every call.
     */
    val languageWords: LanguageWords = CategoryListObserver(binding.root.context, 4).loadLanguageWords()


    init {
        if(isBankCard){
            // When the holder is for a bank card, the root gets a rounded drawable built from two
            // resource colors and the 1.5 dp and 8 dp sizes.
            val borderColor = LayoutUtils.getColor(binding.root, 2131100947)
            val bgColor = LayoutUtils.getColor(binding.root, 2131099877)
            binding.root.background = ViewStyles.createRoundedDrawable(LayoutUtils.dpToPx(1.5f), bgColor, LayoutUtils.toPx(8f, DimensionUnit.DP), borderColor)

        }
        binding.rvBankOffers.adapter = offersAdapter

        val context = binding.rvBankOffers.context

        // Tablets get four grid columns and other devices get three.
        val manger = when {
            context.isTablet() -> {
                GridLayoutManager(context, 4)
            }

            else -> {
                GridLayoutManager(context, 3)
            }
        }

        binding.rvBankOffers.layoutManager = manger



        // The grid uses the same 4 dp value for all four spacing arguments.
        val padding = LayoutUtils.dpToPx(4f)
        binding.rvBankOffers.addItemDecoration(
            SpacingItemDecoration(padding, padding, padding, padding)
        )
    }

    /**
     * A null list returns before any view is touched, so the views keep whatever the previous bind
     * set. A single offer takes the detailed path, and more than one offer takes the summary path.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun bind(offers: ArrayList<OfferModel>?) {
        val offers = offers ?: return
        val isMultipleOffers = offers.size > 1
        // =================================================================
        // 1. Header Binding
        // =================================================================

        // Title Logic
        val messageText: CharSequence? = if (isMultipleOffers) {
            // The offer page dictionary is cast to a map so the multi-offer message can be looked
            // up by key; a missing key gives a null title.
            @Suppress("UNCHECKED_CAST")
            val offersDict = languageWords.pages.offer as HashMap<String, CharSequence>
            offersDict["multiple_bank_offers_message"]
        }else {
            offers[0].let {offer->

                val desc = offer.description!!
                // A discountValue of 15 gives the text "15%".
                val discount = offer.details?.discountValue?.toString() + "%"

                // The placeholder is replaced and the first occurrence of the percentage is
                // highlighted. For example, "Save :discount today" with 15 becomes "Save 15%
                // today", styled from index 5 to 8.
                if (desc.contains(":discount")) {
                    val fullString = desc.replace(":discount", discount)
                    val spannable = SpannableStringBuilder(fullString)
                    val start = fullString.indexOf(discount)

                    var end = start + discount.length

                    val color = ColorResolver.getColor(binding.root.context, 2131100917)

                    // Three spans cover the same range: a resource color, bold, and text 10%
                    // larger. Exclusive-exclusive means text inserted at either edge does not take
                    // on the styling.
                    spannable.setSpan(
                        ForegroundColorSpan(color),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannable.setSpan(
                        RelativeSizeSpan(1.1f),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    spannable
                } else {

                    // A description without the placeholder is shown as plain text.
                    desc
                }


            }
        }

        binding.titleView.text = messageText

        // Subtitle Logic

        val subtitleText: CharSequence? = if (isMultipleOffers) {
            @Suppress("UNCHECKED_CAST")

            val offersDict = languageWords.pages.offer as HashMap<String, CharSequence>
            offersDict["multiple_bank_offers_title"]
        } else {
            // With a single offer, the subtitle is the offer's own title.
            offers[0].title
        }
        binding.subtitleView.text = subtitleText

        // Logo Visibility
        binding.listHolder.layoutBankOffer.isVisible = !isMultipleOffers
        // The discount value view stays hidden in both cases.
        binding.listHolder.tvDiscountValue.isGone = true

        if(!isMultipleOffers){
            binding.listHolder.ivBankLogo.also {
                val logo = offers[0].details?.logo
                BindingAdapters.loadImage(it, logo, null, 0)
            }
        }


        // Payment Methods List (Horizontal)

        if(!isMultipleOffers)  {
            // A new adapter is created on every single-offer bind, so payment items never carry
            // over from an earlier bind.
            val adapter = CheckoutAdapter(3).apply {
                setHasStableIds(true)
            }

            binding.listHolder.rvPaymentMethods.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

                // This guard stops a rebound, recycled holder from adding another 3 dp decoration
                // each time.
                if (itemDecorationCount == 0) {
                    addItemDecoration(SpacingItemDecoration(LayoutUtils.dpToPx(3f), LayoutUtils.dpToPx(3f)))
                }

                this.adapter = adapter
            }



            // Without payments the list is hidden. Otherwise its items are replaced completely and
            // the list is shown.
            offers[0].details?.payments?.let { payments ->
                adapter.items.apply {
                    clear()
                    addAll(payments)
                }
                adapter.notifyDataSetChanged()
                binding.listHolder.rvPaymentMethods.isVisible = true
            } ?: run {
                binding.listHolder.rvPaymentMethods.isGone = true
            }
        }

        // =================================================================
        // 2. Child List (Sub Offers)
        // =================================================================

        binding.rvBankOffers.isGone = !isMultipleOffers
        // Only the multi-offer case refills the grid; with one offer the grid is hidden but keeps
        // its old items.
        if (isMultipleOffers) {
            offersAdapter.items.apply {
                clear()
                addAll(offers)
            }
            offersAdapter.notifyDataSetChanged()
        }
    }
}
