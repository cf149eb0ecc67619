package app.cache.flow

import app.api.OrderApi
import app.shared.BaseRepository
import com.elmerio.models.OrderDetails
import com.elmerio.models.ResponseModel
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The order lambdas' other name for [LookupRepository]. */
typealias ItemDependencies = LookupRepository

/** The user's orders over [OrderApi] (the lambdas name it [api], [dataSource] and [orderApi]). */
class LookupRepository(val api: OrderApi) : BaseRepository() {
    val dataSource: OrderApi get() = api
    val orderApi: OrderApi get() = api

    /** The order [orderId] with its products. */
    fun getOrder(orderId: Long): Flow<ResponseModel<OrderDetails>> = flow {
        cacheFetchFlow2(null, true, null, 0) { FetchLambda2(this@LookupRepository, orderId)() as JsonElement }
    }

    /** Cancels the order [orderId]; the platform answers with the cancelled order. */
    fun cancelOrder(orderId: Long): Flow<ResponseModel<OrderDetails>> = flow {
        cacheFetchFlow2(null, true, null, 0) { idRequestLambda(this@LookupRepository, orderId) }
    }
}
