/*
 * Holds a list section whose RecyclerView uses a products list adapter with stable ids, and whose
 * root fills the parent's width and wraps its height. The callbacks are only stored here, and
 * nothing in this class invokes them.
 */
package app.ui.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerBaseBinding2
import app.di.ImageScale
import app.productdetails.ProductsListAdapter
import utils.LayoutUtils
import com.elmerio.models.Tag

class ListSectionHolder(
    binding: RecyclerBaseBinding2
) : RecyclerView.ViewHolder(binding.root) {

    // Exposed adapter for external data updates
    val adapter = ProductsListAdapter()

    // Callbacks
    var onItemSelect: ((Tag) -> Unit)? = null
    var onPrimaryAction: ((Tag, View) -> Unit)? = null
    var onSecondaryAction: ((Tag, View) -> Unit)? = null
    var onQuantityChange: ((Int, Boolean) -> Unit)? = null
    var onDelete: ((Int) -> Unit)? = null

    init {
        // Stable ids must be set before the adapter is attached, because RecyclerView rejects
        // changing this flag once the adapter has observers.
        adapter.setHasStableIds(true)
        binding.root.layoutParams = LayoutUtils.createLinearLayoutParams(
            width = ImageScale.FILL,
            height = ImageScale.WRAP
        )
        binding.recyclerView.adapter = adapter
    }
}
