package app.productdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProductItemBinding
import app.products.ProductViewHolder
import com.elmerio.models.Product

/** A row of products (`ProductsRowHolder`), a cell each. */
class ProductsRowAdapter : RecyclerView.Adapter<ProductViewHolder>() {

    val items = ArrayList<Product>()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(ProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) = holder.bind(items[position])
}
