package app.brands

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import adapters.BindingAdapters
import app.databinding.ShapeableImageBaseBinding
import com.elmerio.R
import com.elmerio.models.Brand

/** The brands' cells (each its logo); a tap hands the brand to [onBrandClick]. */
class BrandsAdapter : RecyclerView.Adapter<BrandsAdapter.BrandViewHolder>() {

    val brands = ArrayList<Brand>()
    var onBrandClick: ((Brand?) -> Unit)? = null

    class BrandViewHolder(val binding: ShapeableImageBaseBinding) : RecyclerView.ViewHolder(binding.root)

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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder =
        BrandViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.shapeable_image, parent, false))

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        val brand = brands[position]
        holder.binding.imageView.contentDescription = brand.name
        BindingAdapters.loadImage(holder.binding.imageView, brand.logo, null, 8)
        holder.binding.root.setOnClickListener { onBrandClick?.invoke(brand) }
    }
}
