package app.adapters

import android.view.View
import app.model.Slot
import app.productdetails.ProductsListAdapter
import app.specifications.SpecificationAdapter
import app.views.ViewTask
import branches.BranchesWithFooterAdapter

/**
 * Represent one "view click lambda" instance.
 * @param index position the handler works with
 * @param kind discriminates which original Kotlin lambda (or `MutableList.addAll` partial
 * application) this handler replicates:
 * 0, 5 and else MixedItemsAdapter item click, 1 list insertion, 2 SpecificationAdapter,
 * 3 array slot assignment, 4 BranchesWithFooterAdapter, 6 ProductsListAdapter.
 * @param target the adapter, the collection to insert, or the array to fill.
 */
class ViewClickHandler(
    val index: Int,
    val kind: Int,
    val target: Any,
) : (Any?) -> Any? {

    /** Inserts [collection] into the list passed to [invoke] at [index]. */
    constructor(index: Int, collection: Collection<*>) : this(index, 1, collection)

    /**
     * Kind and target are only checked here, so a mismatched pair throws ClassCastException on the
     * first call, not at construction.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                val v = p1 as View
                val self = target as MixedItemsAdapter
                // The item is read when the click happens, so index must still be within items by
                // then. A null listener makes the click do nothing.
                self.listener?.let { it(self.items[index]) }
                Unit
            }

            1 -> {
                val list = p1 as MutableList<Any?>
                // Returns the Boolean from addAll rather than Unit. Throws if index is greater
                // than the list size.
                list.addAll(index, target as Collection<Any?>)
            }

            2 -> {
                val v = p1 as View
                val self = target as SpecificationAdapter
                self.onItemClick?.invoke(index)
                Unit
            }

            3 -> {
                val p = p1 as Slot
                val self = target as Array<Slot>
                self[index] = p
                Unit
            }

            4 -> {
                val footer = p1 as View
                val self = target as BranchesWithFooterAdapter

                // Clearing the old selection first keeps at most one item selected.
                self.items.firstOrNull { it.id == self.selectedId }?.selected = false
                self.items[index].selected = true
                // The id is updated before the callback runs, so the listener already sees the new
                // selection.
                self.selectedId = self.items[index].id
                self.onItemSelected?.invoke(self.items[index])
                self.notifyDataSetChanged()
                // A zero delay still queues the task to run after this handler returns.
                footer.postDelayed(
                    ViewTask(footer, 0), 0
                )
                Unit
            }

            5 -> {
                val v = p1 as View
                val self = target as MixedItemsAdapter
                self.listener?.let { it(self.items[index]) }
                Unit
            }
            6 -> {
                val v = p1 as View
                val self = target as ProductsListAdapter
                self.listener?.invoke(self.items[index])
                Unit
            }

            else -> {
                val v = p1 as View
                val self = target as MixedItemsAdapter
                self.listener?.let { it(self.items[index]) }
                Unit
            }
        }
}
