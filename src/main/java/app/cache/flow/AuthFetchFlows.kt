package app.cache.flow

import app.cache.CacheType
import app.shared.CacheStore
import com.elmerio.models.LoginModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.User
import com.google.gson.JsonElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The signed-in customer's profile, cache first (see [cacheFetchFlow2]). */
class UserProfileFetchFlow(
    private val cache: CacheStore?,
    private val forceRefresh: Boolean?,
    private val cacheType: CacheType?,
    private val maxAge: Long,
    private val fetcher: suspend () -> JsonElement,
) : Flow<ResponseModel<User>> {
    override suspend fun collect(collector: FlowCollector<ResponseModel<User>>) =
        collector.cacheFetchFlow2(cache, forceRefresh, cacheType, maxAge, fetcher)
}

/** A sign-in request's answer, from the network. */
class AuthFetchFlow(
    private val cache: CacheStore?,
    private val forceRefresh: Boolean?,
    private val cacheType: CacheType?,
    private val maxAge: Long,
    private val fetcher: suspend () -> JsonElement,
) : Flow<ResponseModel<LoginModel>> {
    override suspend fun collect(collector: FlowCollector<ResponseModel<LoginModel>>) =
        collector.cacheFetchFlow2(cache, forceRefresh, cacheType, maxAge, fetcher)
}
