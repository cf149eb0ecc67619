package app.views

import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.PaymentTextBinding

/** A payment method's name. */
class PaymentTextViewHolder(val binding: PaymentTextBinding) : RecyclerView.ViewHolder(binding.root)
