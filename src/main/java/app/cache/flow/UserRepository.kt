package app.cache.flow

import app.api.StoreApi
import app.shared.BaseRepository
import com.elmerio.models.OrderRating
import com.elmerio.models.Page
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.StoreScope
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The user's store-side data over [StoreApi]: ratings, pages, scopes and the push token. */
class UserRepository(val storeApi: StoreApi) : BaseRepository() {
    /** The user's ratings. */
    fun getRatings(): Flow<ResponseListModel<OrderRating>> = flow {
        cacheFetchFlow2(null, true, null, 0) { FetchAllLambda3(this@UserRepository)() as JsonElement }
    }

    /** The rating of the order [orderId]. */
    fun getOrderRating(orderId: Long): Flow<ResponseModel<OrderRating>> = flow {
        cacheFetchFlow2(null, true, null, 0) { SimpleLongRequestLambda(orderId, this@UserRepository)() }
    }

    /** The store page [query]. */
    fun getPage(query: String): Flow<ResponseModel<Page>> = flow {
        cacheFetchFlow2(null, true, null, 0) { FetchByIdLambda3(this@UserRepository, query)() }
    }

    /** Selects the scope [id]. */
    fun createScope(id: Long): Flow<ResponseModel<StoreScope>> = flow {
        cacheFetchFlow2(null, true, null, 0) { IdMapRequestLambda(id, this@UserRepository)() as JsonElement }
    }

    /** Registers the push [token]. */
    fun registerOneSignal(token: String): Flow<ResponseModel<JsonElement>> = flow {
        cacheFetchFlow2(null, true, null, 0) { tokenRequestLambda(this@UserRepository, token) }
    }
}
