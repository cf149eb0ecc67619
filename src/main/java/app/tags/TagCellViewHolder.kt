package app.tags

import androidx.recyclerview.widget.RecyclerView
import app.databinding.TagCellBinding
import com.elmerio.models.BlogTag
import com.elmerio.models.Tag

/** A tag's cell: its name, shown selected or not. */
class TagCellViewHolder(val binding: TagCellBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Any?, selected: Boolean) {
        binding.tagName.text = (item as? BlogTag)?.name ?: (item as? Tag)?.name
        binding.root.isSelected = selected
    }
}
