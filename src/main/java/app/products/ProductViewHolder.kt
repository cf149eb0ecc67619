package app.products

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import adapters.BindingAdapters
import app.databinding.ProductItemBinding
import com.elmerio.models.Product

/** A product's cell: image, name and price; a tap hands the product to [listener]. */
class ProductViewHolder(val binding: ProductItemBinding) : RecyclerView.ViewHolder(binding.root) {

    var listener: ((Any?) -> Unit)? = null

    fun bind(product: Product) {
        binding.mTitleText.text = product.name
        binding.mPriceText.text = (product.salePrice ?: product.price)?.amount?.let { "$it ${product.currency.orEmpty()}" }
        binding.mQuantityView.visibility = if (product.isSelectedInCart) View.VISIBLE else View.GONE
        BindingAdapters.loadImage(binding.mImageOne, product.thumbnail ?: product.images?.firstOrNull()?.url, null, 0)
        binding.root.setOnClickListener { listener?.invoke(product) }
    }
}
