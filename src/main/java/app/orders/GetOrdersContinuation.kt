/*
 * Runs as a suspend block in a coroutine scope and hands the successful orders result's paging
 * data to the fragment's orders adapter.
 */
package app.orders

import com.elmerio.features.store.orders.OrdersFragment
import kotlinx.coroutines.CoroutineScope
import app.shared.BaseResult

internal class GetOrdersContinuation(
    private val fragment: OrdersFragment,
    private val item: BaseResult,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // The cast is unchecked, so any other BaseResult throws ClassCastException.
        val result = item as GetOrdersSuccess
        fragment.ordersAdapter.submitData(result.orders)
    }
}
