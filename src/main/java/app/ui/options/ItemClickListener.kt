/*
 * Routes a row click to behaviour chosen by the kind code given at construction, casting the
 * owning adapter to the matching adapter type. Each branch reads the adapter's items at the stored
 * position and either passes a value from them to the adapter's callback or changes the adapter's
 * own selection or list. Position is fixed when the listener is built, so each listener serves one
 * row.
 */
package app.ui.options

import about.StoreAboutAdapter
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MixedItemsAdapter
import branches.BranchAdapter
import com.elmerio.models.CustomField
import com.elmerio.models.OrderProduct
import com.elmerio.models.StoreAbout
import fields.CustomFieldsAdapter
import orders.OrderProductsAdapter
import utils.ViewRunnable

class ItemClickListener(
    val owner: RecyclerView.Adapter<*>, val position: Int, val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val adapter = owner as SelectionAdapter
                val selectedIndex = adapter.selectedIndex
                val index = position
                val sheet = adapter.sheet
                // Clicking the row that is already selected skips applying the value, but the
                // popup is still dismissed.
                if (index != selectedIndex) {
                    OptionsSheetFragment.applySelection(sheet, adapter.values[index])
                }
                sheet.popup.dismiss()
            }

            1 -> {
                val adapter = owner as CustomFieldsAdapter
                val onItemClick = adapter.onItemClick
                if (onItemClick != null) {
                    onItemClick.invoke((adapter.items[position] as CustomField).id)
                }
            }

            2 -> {
                val adapter = owner as ItemListAdapter
                // The adapter's texts field is treated as an optional callback here and runs
                // before the row is removed.
                val onRemove = adapter.texts as (() -> Unit)?
                onRemove?.invoke()
                val items = adapter.items as ArrayList<Any?>
                val index = position
                items.removeAt(index)
                // Rows after the removed one shift down one place, so they are marked changed too.
                // With 5 items and index 1: remove row 1, then change rows 1 to 3.
                adapter.notifyItemRangeRemoved(index, 1)
                adapter.notifyItemRangeChanged(index, items.size - index)
            }

            3 -> {
                val adapter = owner as BranchAdapter
                val selected = adapter.items.firstOrNull { it.id == adapter.selectedId }
                // The previous selection is found by id and cleared first, so only one item stays
                // flagged.
                selected?.apply { this.selected = false }
                val items = adapter.items
                val index = position
                items[index].selected = true
                adapter.selectedId = items[index].id
                val listener = adapter.onItemSelected
                if (listener != null) {
                    val item = items[index]
                    listener.invoke(item)
                }
                // Redraws every row, since both the old and the new selected rows change.
                adapter.notifyDataSetChanged()
                view!!.postDelayed(ViewRunnable(view, 0), 0L)
            }

            4 -> {
                val adapter = owner as StoreAboutAdapter
                val onItemClick = adapter.onItemClick
                if (onItemClick != null) {
                    onItemClick.invoke((adapter.items[position] as StoreAbout).url)
                }
            }

            5 -> {
                val adapter = owner as MixedItemsAdapter
                val listener = adapter.listener as ((Any?) -> Unit)?
                if (listener != null) {
                    val item = adapter.items[position]
                    listener.invoke(item)
                }
            }

            else -> {
                // Any kind code other than 0 to 5 lands here. The callback runs only when the
                // order line has a product.
                val adapter = owner as OrderProductsAdapter
                val product = (adapter.items[position] as OrderProduct).product
                if (product != null) {
                    val onItemClick = adapter.onItemClick
                    if (onItemClick != null) {
                        onItemClick.invoke(product)
                    }
                }
            }
        }

    }
}
