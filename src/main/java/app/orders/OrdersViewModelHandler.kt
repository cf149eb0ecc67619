/*
 * Turns a one-argument callback into a message to the orders view model. The incoming value is
 * cast to a page stream of orders, wrapped in a success result chosen by function, and sent.
 */
package app.orders

import androidx.paging.PagingData
import com.elmerio.features.store.orders.OrdersViewModel
import com.elmerio.models.Order

internal class OrdersViewModelHandler(
    private val viewModel: OrdersViewModel,
    // 0 delivers orders, any other value delivers pending orders.
    private val function: Int,
) : (Any?) -> Unit {
    /**
     * The casts check only the PagingData class, not the erased Order element type. A null or
     * non-PagingData argument throws here before anything is sent.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?) {
        // Any value but 0, negatives included, takes the pending branch; 1 and -3 both send
        // GetPendingOrdersSuccess.
        when (function) {
            0 -> {
                val result = GetOrdersSuccess(p1 as PagingData<Order>)
                viewModel.send(result)
            }
            else -> {
                val pagingData = p1 as PagingData<Order>
                val result = GetPendingOrdersSuccess(pagingData)
                viewModel.send(result)
            }
        }
    }
}
