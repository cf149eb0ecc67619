package app.orders

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.api.OrderApi
import com.elmerio.models.Order
import com.elmerio.models.ResponseListModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The signed-in customer's orders a page at a time (`orders?page=`; [status] "pending": those awaiting payment);
 * a next page while the platform's cursor names one.
 */
class OrdersPagingSource(private val api: OrderApi, private val status: String?) : PagingSource<Int, Order>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Order> {
        val page = params.key ?: 1
        return try {
            val json = if (status == null) api.getOrders(page) else api.getOrdersByStatus(status, page)
            val response: ResponseListModel<Order> =
                Gson().fromJson(json, object : TypeToken<ResponseListModel<Order>>() {}.type)
            LoadResult.Page(
                data = response.data.orEmpty(),
                prevKey = if (page > 1) page - 1 else null,
                nextKey = if (response.pagination?.next != null) page + 1 else null,
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, Order>): Int? = null
}
