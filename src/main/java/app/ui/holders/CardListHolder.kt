/*
 * Holds a row with two nested adapters, each created once per holder. imagesAdapter is given the
 * holder's own items list, and itemsAdapter is a CheckoutAdapter created with 5; the root fills
 * the width and wraps its height.
 */
package app.ui.holders

import androidx.recyclerview.widget.RecyclerView
import app.checkout.adapters.CheckoutAdapter
import app.databinding.OfferListBinding
import app.di.ImageScale
import app.adapters.MixedItemsAdapter
import utils.LayoutUtils
import com.elmerio.models.ProductsModel

class CardListHolder(
    val binding: OfferListBinding
) : RecyclerView.ViewHolder(binding.root) {

    // 1. Nested Adapters
    val items = ArrayList<ProductsModel.Data.Product>()
    /**
     * setHasStableIds must be called before the adapter is attached to a RecyclerView, which is
     * why it runs here during construction.
     */
    val imagesAdapter = MixedItemsAdapter(items).apply { setHasStableIds(true) }
    val itemsAdapter = CheckoutAdapter(5).apply {
        setHasStableIds(true)
    }

    // 2. Callbacks
    var onItemClick: ((ProductsModel.Data.Product) -> Unit)? = null

    init {
        // 3. Setup Layout Params
        val params = LayoutUtils.createLinearLayoutParams(
            width = ImageScale.FILL,
            height = ImageScale.WRAP,

            )

        binding.root.layoutParams = params


    }
}
