/*
 * Displays a list of Branch objects in a RecyclerView, each row a BranchViewHolder inflated from
 * IconTextGridBinding. Callers fill items and set the two callbacks. Binding wires a row tap to
 * onItemSelected and the holder's details action to onItemClick.
 */
package branches

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTextGridBinding
import app.branches2.BranchViewHolder
import com.elmerio.models.Branch

class BranchAdapter : RecyclerView.Adapter<BranchViewHolder>() {

    var onItemSelected: ((Branch) -> Unit)? = null
    var onItemClick: ((Branch) -> Unit)? = null

    /**
     * Read by position in getItemCount and onBindViewHolder; the adapter itself never reports
     * changes to this list.
     */
    val items = arrayListOf<Branch>()
    var selectedId: Long? = 0

    override fun getItemCount() = items.size

    override fun onBindViewHolder(itemView: BranchViewHolder, position: Int) {
        itemView.apply {
            onDetailsClick = this@BranchAdapter.onItemClick
            bind(items[position], true)
            binding.root.setOnClickListener {
                this@BranchAdapter.onItemSelected?.invoke(items[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranchViewHolder {
        return BranchViewHolder(
            IconTextGridBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }
}
