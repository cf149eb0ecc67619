/*
 * Wraps a product-card binding with a click callback, which stays null until the adapter assigns
 * it.
 */
package store.categories

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductCardBinding2
import com.elmerio.models.StoreCategory

class SecondaryItemViewHolder(val binding: ProductCardBinding2) : RecyclerView.ViewHolder(binding.root) {
    var onItemClick: ((StoreCategory) -> Unit)? = null
}
