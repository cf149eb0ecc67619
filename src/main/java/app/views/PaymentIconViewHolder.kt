package app.views

import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.PaymentIconBinding

/** A payment method's icon in a bank offer. */
class PaymentIconViewHolder(val binding: PaymentIconBinding) : RecyclerView.ViewHolder(binding.root)
