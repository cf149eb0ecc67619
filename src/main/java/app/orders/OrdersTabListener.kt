/*
 * Styles the orders tab strip and switches one shared list between the orders and pending-orders
 * adapters as tabs change. Selecting a tab bolds its text in the given color; unselecting restores
 * the medium font and the active-status color. For a logged-in user, selecting a tab also sets the
 * adapter, then either shows that adapter's empty state when it has no items or hides the
 * empty-state view.
 */
package app.orders

import com.elmerio.R
import com.elmerio.features.store.orders.OrdersFragment
import com.elmerio.models.appArchitecture.enums.FontTypeface
import com.elmerio.views.widgets.ElmerioTextView
import app.databinding.FragmentEmptyBinding
import app.di.ViewExtensions
import utils.LayoutUtils
import tabs.MenuTabItem
import tabs.TabSelectionListener

internal class OrdersTabListener(
    private val fragment: OrdersFragment,
    private val binding: FragmentEmptyBinding,
    private val selectedTextColor: Int,
) : TabSelectionListener {
    override fun onTabUnselected(tab: MenuTabItem?) {
        // Unlike onTabSelected, this throws NullPointerException when tab is null.
        val customView = tab!!.customView
        // Only ElmerioTextView custom views are restyled; any other view is left as is.
        val textView = if (customView as? ElmerioTextView != null) customView as ElmerioTextView else null
        if (textView != null) {
            val color = LayoutUtils.getColor(
                textView,
                R.color.elmerio_status_active_text,
            )
            textView.setTextColor(color)
            ViewExtensions.setFont(textView, FontTypeface.MEDIUM)
        }
    }

    override fun onTabReselected(tab: MenuTabItem?) {
    }

    override fun onTabSelected(tab: MenuTabItem?) {
        val customView = tab?.customView
        val textView = if (customView as? ElmerioTextView != null) customView as ElmerioTextView else null
        if (textView != null) {
            textView.setTextColor(this.selectedTextColor)
            ViewExtensions.setFont(textView, FontTypeface.BOLD)
        }
        // For a logged-out user, only the styling changes; the list and empty state stay
        // untouched.
        if (fragment.userShared.isLoggedIn()) {
            val list = binding.list
            // Position 0 shows orders; any other position, or a null tab, shows pending orders.
            if (tab != null && tab.position == 0) {
                list.setAdapter(fragment.ordersAdapter)
                if (fragment.ordersAdapter.getItemCount() == 0) {
                    fragment.emptyStateHandler().showEmpty()
                } else {
                    // The value 8 is View.GONE, which hides the empty state without keeping its
                    // space.
                    binding.ordersEmptyState.setVisibility(8)
                }
            } else {
                list.setAdapter(fragment.pendingOrdersAdapter)
                if (fragment.pendingOrdersAdapter.getItemCount() == 0) {
                    fragment.emptyStateHandler().showPendingEmpty()
                } else {
                    binding.ordersEmptyState.setVisibility(8)
                }
            }
        }
    }
}
