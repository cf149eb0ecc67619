/*
 * Dispatches one untyped callback argument to an OrdersFragment action chosen by an int code, so a
 * single class serves as the item-click, loading and load-state callback. The load-state branches
 * pass the refresh and append states, plus the matching adapter's item count, to handleLoadState.
 * They also pass a new handler coded 2 or 4, which forwards a Boolean to setLoading.
 */
package app.orders

import androidx.paging.CombinedLoadStates
import com.elmerio.features.store.orders.OrdersFragment
import com.elmerio.models.Order

internal class OrdersFragmentHandler(
    private val fragment: OrdersFragment,
    // Selects the callback: 0/1 open an order, 2/4 update loading,
    // 3 handles orders load states, any other value pending orders load states.
    private val targetName: Int,
) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        when (targetName) {
            0 -> {
                // p1 must have the type this code expects; a mismatch throws ClassCastException.
                val order = p1 as Order
                OrdersFragment.openOrder(fragment, order)
            }
            1 -> {
                val order = p1 as Order
                OrdersFragment.openOrder(fragment, order)
            }
            2 -> {
                fragment.setLoading(p1 as Boolean)
            }
            3 -> {
                val loadState = p1 as CombinedLoadStates
                fragment.handleLoadState(
                    loadState.refresh,
                    loadState.append,
                    fragment.ordersAdapter.itemCount,
                    OrdersFragmentHandler(fragment, 2),
                )
            }
            4 -> {
                fragment.setLoading(p1 as Boolean)
            }
            else -> {
                val loadState = p1 as CombinedLoadStates
                fragment.handleLoadState(
                    loadState.refresh,
                    loadState.append,
                    fragment.pendingOrdersAdapter.itemCount,
                    OrdersFragmentHandler(fragment, 4),
                )
            }
        }
    }
}
