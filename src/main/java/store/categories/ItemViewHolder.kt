/*
 * Wraps a shaped-image binding with a click callback, which stays null until the adapter assigns
 * it.
 */
package store.categories

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShapedImageBinding
import com.elmerio.models.StoreCategory

class ItemViewHolder(val binding: ShapedImageBinding) : RecyclerView.ViewHolder(binding.root) {
    var onItemClick: ((StoreCategory) -> Unit)? = null
}
