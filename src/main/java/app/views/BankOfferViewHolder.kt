package app.views

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.checkout.adapters.CheckoutAdapter
import app.databinding.AbstractOfferBinding

/** One bank offer among several: its logo, discount and the payment methods it takes ([adapter], their icons). */
class BankOfferViewHolder(val binding: AbstractOfferBinding) : RecyclerView.ViewHolder(binding.root) {
    val adapter = CheckoutAdapter(3)

    init {
        binding.rvPaymentMethods.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        binding.rvPaymentMethods.adapter = adapter
    }
}
