/*
 * Holds an offer section with two nested adapters, both with stable ids: one over the items list
 * this holder owns and one for payments. Its root is set to fill the width and wrap its height.
 * Neither adapter is attached to a view here, and the callbacks are stored without being invoked.
 */
package app.ui.holders

import androidx.recyclerview.widget.RecyclerView
import app.checkout.adapters.CheckoutAdapter
import app.databinding.OfferSectionsBinding
import app.di.ImageScale
import com.elmerio.features.menuTheme.MenuProductsAdapter
import app.adapters.MixedItemsAdapter
import utils.LayoutUtils
import com.elmerio.models.ItemsModel
import com.elmerio.models.ProductsModel

class ProductGroupHolder(
    val binding: OfferSectionsBinding
) : RecyclerView.ViewHolder(binding.root){

    // 1. Sub-Adapters
    val items = ArrayList<ItemsModel.Item>()
    /**
     * The items adapter is built over the holder's own items list, so both refer to the same list
     * instance.
     */
    val itemsAdapter = MixedItemsAdapter(items).apply { setHasStableIds(true) }
    val paymentsAdapter = CheckoutAdapter(5).apply {
        setHasStableIds(true)
    }

    // 2. Callbacks
    var onItemClick: ((ItemsModel.Item) -> Unit)? = null

    var onAddToCart: ((ProductsModel.Data.Product, MenuProductsAdapter.ProductViewHolder) -> Unit)? = null
    var onQuantityChange: ((Int, Boolean) -> Unit)? = null
    var onOptionSelect: ((Int, Spec) -> Unit)? = null

    init {
        // 3. Setup Layout Params
        val params = LayoutUtils.createLinearLayoutParams(
            width = ImageScale.FILL,
            height = ImageScale.WRAP
        )

        // The layout params are applied once at construction and are not changed on later binds.
        binding.root.layoutParams = params

    }
}
