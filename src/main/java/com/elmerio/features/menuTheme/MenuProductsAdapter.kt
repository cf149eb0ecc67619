package com.elmerio.features.menuTheme

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapters.BindingAdapters
import app.databinding.ImageTitleBinding
import com.elmerio.models.Product
import javax.inject.Inject

/**
 * The menu's products (a category's list, the search's results), one row each: its picture, its name and its
 * price; a tap hands the product to [onProductClick].
 */
class MenuProductsAdapter @Inject constructor() : RecyclerView.Adapter<MenuProductsAdapter.ProductViewHolder>() {

    val items = ArrayList<Product>()

    var onProductClick: ((Product?) -> Any?)? = null

    class ProductViewHolder(val binding: ImageTitleBinding) : RecyclerView.ViewHolder(binding.root)

    /** Shows [products] in place of the rows shown. */
    fun setItems(products: List<Product>) {
        items.clear()
        items.addAll(products)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(ImageTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = items[position]
        holder.binding.apply {
            BindingAdapters.loadImage(avatarView, product.thumbnail ?: product.images?.firstOrNull()?.url, null, 8)
            nameView.text = product.name
            descriptionView.text = product.price?.let { price -> listOfNotNull(price.amount?.toString(), price.currency).joinToString(" ") }
            root.setOnClickListener { onProductClick?.invoke(product) }
            executePendingBindings()
        }
    }
}
