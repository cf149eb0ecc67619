/*
 * Holds a section with one nested CheckoutAdapter, created with 5 and stable ids, once per holder
 * instance. The root fills the parent's width and wraps its height.
 */
package app.ui.holders

import androidx.recyclerview.widget.RecyclerView
import app.checkout.adapters.CheckoutAdapter
import app.databinding.OfferHeaderBinding2
import app.di.ImageScale
import utils.LayoutUtils

class PaymentsSectionHolder(
    val binding: OfferHeaderBinding2
) : RecyclerView.ViewHolder(binding.root) {

    val adapter = CheckoutAdapter(5).apply {
        setHasStableIds(true)
    }

    init {
        // 1. Set Layout Params
        val params = LayoutUtils.createLinearLayoutParams(
            width = ImageScale.FILL,
            height = ImageScale.WRAP
        )
        binding.root.layoutParams = params

    }
}
