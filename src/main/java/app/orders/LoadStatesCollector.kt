/*
 * Attaches a load-state listener to each adapter: code 3 for orders and code 5 for pending orders,
 * which OrdersFragmentHandler routes to its pending-orders branch.
 */
package app.orders

import com.elmerio.features.store.orders.OrdersFragment
import kotlinx.coroutines.CoroutineScope

internal class LoadStatesCollector(
    private val fragment: OrdersFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        fragment.ordersAdapter.addLoadStateListener(
            OrdersFragmentHandler(fragment, 3)
        )
        fragment.pendingOrdersAdapter.addLoadStateListener(
            OrdersFragmentHandler(fragment, 5)
        )
    }
}
