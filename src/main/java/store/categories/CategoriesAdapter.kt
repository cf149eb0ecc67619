package store.categories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageListBinding
import com.elmerio.R
import com.elmerio.models.StoreCategory

/**
 * The store's categories, a row each ([CategoryViewHolder]); a row with sub-categories holds them in its own list
 * ([selectOnly]: their rows only choose), which a tap opens or closes ([CategoryClickLambda]). A category chosen
 * goes to [onCategoryClick].
 */
class CategoriesAdapter(private val selectOnly: Boolean) : RecyclerView.Adapter<CategoryViewHolder>() {
    var onCategoryClick: ((StoreCategory) -> Unit)? = null
    private var categories: List<StoreCategory> = emptyList()

    fun submit(items: List<StoreCategory>) {
        categories = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = categories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder =
        CategoryViewHolder(DataBindingUtil.inflate<ImageListBinding>(LayoutInflater.from(parent.context), R.layout.image_list, parent, false))

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]
        val binding = holder.binding
        binding.title.text = category.name
        val expandable = !selectOnly && !category.items.isNullOrEmpty()
        binding.image.visibility = if (expandable) View.VISIBLE else View.GONE
        binding.image.setImageResource(if (category.isOpen) R.drawable.chevron_up else R.drawable.chevron_down)
        binding.list.visibility = if (expandable && category.isOpen) View.VISIBLE else View.GONE
        if (expandable) {
            binding.list.layoutManager = LinearLayoutManager(binding.root.context)
            binding.list.adapter = CategoriesAdapter(true).also {
                it.onCategoryClick = onCategoryClick
                it.submit(category.items.orEmpty())
            }
        }
        holder.onEmptyClick = onCategoryClick
        holder.onSubCategoryClick = onCategoryClick
        binding.root.setOnClickListener(CategoryClickLambda(category, holder, selectOnly, false)::invoke)
    }
}
