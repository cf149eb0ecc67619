package viewholders

import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarRowBinding

/** A blog article's cell ([AvatarRowBinding]); a long press hands the cell's view to [onItemLongClick]. */
class BlogArticleViewHolder(val binding: AvatarRowBinding) : RecyclerView.ViewHolder(binding.root) {
    var onItemLongClick: ((Any) -> Unit)? = null

    init {
        binding.root.setOnLongClickListener { view ->
            onItemLongClick?.let { it(view); true } ?: false
        }
    }
}
