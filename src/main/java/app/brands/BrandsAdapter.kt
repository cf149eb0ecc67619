package app.brands

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import adapters.BindingAdapters
import com.elmerio.R
import com.elmerio.models.Brand
import store.brands.item.BrandItemViewHolder

/** The brands' cells (each its logo, rounded and bordered, none chosen); a tap hands the brand to [onBrandClick]. */
class BrandsAdapter : RecyclerView.Adapter<BrandItemViewHolder>() {

    val brands = ArrayList<Brand>()
    var onBrandClick: ((Brand?) -> Unit)? = null

    /** Shows [page]: in place of the list ([replace]: a new search) or after it (the next page). */
    fun submitBrands(page: List<Brand>, replace: Boolean) {
        if (replace) {
            brands.clear()
            brands.addAll(page)
            notifyDataSetChanged()
        } else {
            val start = brands.size
            brands.addAll(page)
            notifyItemRangeInserted(start, page.size)
        }
    }

    override fun getItemCount(): Int = brands.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandItemViewHolder =
        BrandItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.shapeable_image, parent, false))

    override fun onBindViewHolder(holder: BrandItemViewHolder, position: Int) {
        val brand = brands[position]
        holder.setSelectedState(false)
        holder.binding.imageView.contentDescription = brand.name
        BindingAdapters.loadImage(holder.binding.imageView, brand.logo, null, 8)
        holder.binding.root.setOnClickListener { onBrandClick?.invoke(brand) }
    }
}
