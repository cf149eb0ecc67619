package app.about

import androidx.recyclerview.widget.RecyclerView
import app.adapters.MixedItemsAdapter
import app.databinding.StoreAboutItemBinding

/** A store-about row (its icon and name); [parentAdapter]'s listener takes its taps. */
class StoreAboutViewHolder(val parentAdapter: MixedItemsAdapter, val binding: StoreAboutItemBinding) :
    RecyclerView.ViewHolder(binding.root)
