package app.about

import androidx.recyclerview.widget.RecyclerView
import app.adapters.MixedItemsAdapter
import app.databinding.StoreContactItemBinding

/** A store contact's icon; [parentAdapter]'s listener takes its taps. */
class StoreContactViewHolder(val parentAdapter: MixedItemsAdapter, val binding: StoreContactItemBinding) :
    RecyclerView.ViewHolder(binding.root)
