/*
 * Shows branches followed by one footer row in a RecyclerView, using view type 1 for branches and
 * 2 for the footer. getItemViewType picks the type, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder fills it. The footer's icon and label depend on loggedIn, and a
 * footer tap calls onFooterClick. A branch tap calls onItemSelected, and the holder's options
 * action calls onItemClick.
 */
package branches

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FooterItemBinding
import app.databinding.IconTextGridBinding
import app.views.setOnSafeClickListener
import app.branches2.BranchViewHolder
import app.branches2.FooterViewHolder
import com.elmerio.models.Branch

class BranchesWithFooterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onItemSelected: ((Branch) -> Unit)? = null
    var onItemClick: ((Branch) -> Unit)? = null
    var onFooterClick: (() -> Unit)? = null
    val items = arrayListOf<Branch>()
    var selectedId: Long? = 0
    /**
     * Read only when the footer is bound, so a change shows only after the footer row is bound
     * again.
     */
    var loggedIn = false

    /**
     * One extra row is always added for the footer, so an empty items list still gives one row:
     * count 1, with the footer at position 0.
     */
    override fun getItemCount() = items.size + 1

    // The last position holds the footer (type 2), every other position a branch (type 1)
    override fun getItemViewType(position: Int) =
        if (position == items.size) 2 else 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                (holder as? BranchViewHolder)?.apply {
                    onOptionsClick = this@BranchesWithFooterAdapter.onItemClick
                    bind(items[position], false)
                    binding.root.setOnSafeClickListener {
                        this@BranchesWithFooterAdapter.onItemSelected?.invoke(items[position])
                    }
                }
            }
            2 -> {
                (holder as? FooterViewHolder)?.apply {
                    // Logged-in users get the add-address label from the checkout page words;
                    // everyone else gets the login label from the header words.
                    if (loggedIn) {
                        binding.iconView.text = "\uE90B"
                        binding.textView.text = languageWords.pages.checkout["add_new_address"]
                    } else {
                        binding.iconView.text = "\uEF19"
                        binding.textView.text = languageWords.blocks.header["login"]
                    }
                    binding.root.setOnSafeClickListener {
                        onFooterClick?.invoke()
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 1 gets a FooterViewHolder.
        return if (viewType == 1) {
            BranchViewHolder(
                IconTextGridBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
            )
        } else {
            FooterViewHolder(
                FooterItemBinding.inflate(
                    LayoutInflater.from(parent.context)
                )
            )
        }

    }

}
