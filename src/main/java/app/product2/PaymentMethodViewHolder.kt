package app.product2

import androidx.recyclerview.widget.RecyclerView
import app.viewbinding.PaymentMethodBinding

/** A payment method the store takes, by its icon. */
class PaymentMethodViewHolder(val binding: PaymentMethodBinding) : RecyclerView.ViewHolder(binding.root)
