package app.cache.flow

import com.elmerio.models.BaseModel
import com.elmerio.models.Branch
import com.elmerio.models.Notification
import com.elmerio.models.Product
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.User
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken

/*
 * The models the uncalled cache-first flows read, under the names those flows give them, joined to the platform's
 * models (`com.elmerio.models`). Where a name says no more than "a list" or "a page", `data` stays JSON.
 */

/** `cacheFetchFlowOne`: the store's branches, as a bare list. */
typealias AppBranchModel = Branch
class CachedBranchesType : TypeToken<ArrayList<Branch>>()
typealias ApiBranchesType = CachedBranchesType

/** `cacheFirstFetch5`: items read as the envelope. */
typealias BaseItemModel = BaseModel

/** `cachedFetchFlowB`: a list response. */
typealias StoreList = ResponseListModel<JsonElement>

/** `cachedFetchFlowC`: the customer's notifications (a list response). */
typealias NotificationModel = ResponseListModel<Notification>

/** `CachedFlowFetchLambda`: a page of a list response. */
typealias CachedPagedData = ResponseListModel<JsonElement>

/** `CachedFlowFetchLambda2`: the customer's wishlisted products. */
class WishListState {
    class Data : ResponseListModel<Product>()
}

/** `CachedFlowFetchLambda6`: the signed-in customer. */
class UserLayoutState {
    class Data : ResponseModel<User>()
}

/** `cacheOrApiFetch`/`cacheOrApiFetchFlow`: a response with one `data` object. */
typealias CacheEntry<T> = ResponseModel<T>
typealias NetworkResponse = JsonElement

/**
 * `cacheOrApiFetchFlow`: `data` kept as JSON. (Not the app's words: `translations/{lang}` answers them bare, outside
 * the `data` envelope, and this flow has no caller to tell its model.)
 */
typealias TranslationData = JsonElement

/** `CacheFlowAltLambda`, `CacheFlowRetryLambda`: a response whose `data` stays JSON. */
typealias ResponseCachedData<T> = ResponseModel<T>
typealias RefreshCacheListType = ResponseModelTypeToken
typealias RefreshApiResponseType = ResponseModelTypeToken
typealias AltCacheListType = ResponseModelTypeToken
typealias AltApiResponseType = ResponseModelTypeToken

/** The collector `EmitRetryContinuation` and `EmitStateContinuation` emit to. */
typealias FlowEmitter = kotlinx.coroutines.flow.FlowCollector<Any?>

/** The receiver of the generic cache-first flows (`CacheFirstFetch6`, `CacheFirstFetchA2`, `CacheFirstFetchB2`). */
typealias Repositories = app.shared.BaseRepository
