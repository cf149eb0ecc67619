package app.productdetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ViewClickHandler
import app.databinding.TagCellBinding
import app.tags.TagCellViewHolder
import com.elmerio.models.Tag

/** The tags of a list section (`ListSectionHolder`), a cell each. */
class ProductsListAdapter : RecyclerView.Adapter<TagCellViewHolder>() {

    val items = ArrayList<Tag>()

    /** Called with the tag of a tapped cell ([app.adapters.ViewClickHandler] 6). */
    var listener: ((Tag) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].id ?: position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagCellViewHolder =
        TagCellViewHolder(TagCellBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TagCellViewHolder, position: Int) {
        holder.bind(items[position], false)
        holder.itemView.setOnClickListener(ViewClickHandler(position, 6, this)::invoke)
    }
}
