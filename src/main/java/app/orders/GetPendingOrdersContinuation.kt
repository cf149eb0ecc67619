/*
 * Runs as a suspend block in a coroutine scope and feeds the pending-orders paging data from a
 * successful result into the fragment's pending-orders adapter.
 */
package app.orders

import androidx.paging.PagingData
import com.elmerio.features.store.orders.OrdersFragment
import com.elmerio.models.Order
import kotlinx.coroutines.CoroutineScope
import app.shared.BaseResult

internal class GetPendingOrdersContinuation(
    private val fragment: OrdersFragment,
    private val item: BaseResult,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // If the stored result is not a GetPendingOrdersSuccess, this cast throws
        // ClassCastException.
        val result = item as GetPendingOrdersSuccess
        val pendingOrders: PagingData<Order> = result.pendingOrders
        fragment.pendingOrdersAdapter.submitData(pendingOrders)
    }
}
