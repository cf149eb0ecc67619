package app.cache.flow

import app.api.StoreApi
import app.shared.BaseRepository
import app.shared.CacheStore
import com.elmerio.models.AdModel
import com.elmerio.models.BaseModel
import com.elmerio.models.Comment
import com.elmerio.models.HomePageModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyPoints
import com.elmerio.models.Notification
import com.elmerio.models.OrderDetailsRating
import com.elmerio.models.OrderRating
import com.elmerio.models.Page
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.SendCommentResponse
import com.elmerio.models.StoreAbout
import com.elmerio.models.StoreCategory
import com.elmerio.models.StoreScopeModel
import com.elmerio.models.appArchitecture.SchemaModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The store's own content: pages and their comments, over [StoreApi]; [cache] keeps what the flows cache. */
class AppDataRepository(val storeApi: StoreApi, val cache: CacheStore?) : BaseRepository() {
    /** The app's schema (its settings, languages, currencies and theme), always from the platform. */
    fun getMobileAppSchema(): Flow<ResponseModel<SchemaModel?>> = flow {
        cacheFetchFlow2(null, true, null, 0) { storeApi.getMobileAppSchema() }
    }

    /** The app schema of the store preview [code] (a previewed store's QR code), from the platform. */
    fun verifyMobileAppPreview(code: String): Flow<ResponseModel<SchemaModel?>> = flow {
        cacheFetchFlow2(null, true, null, 0) { storeApi.verifyMobileAppPreview(code) }
    }

    /** [storeApi] as the article and scope lambdas name it. */
    val api: StoreApi get() = storeApi

    /** The first page of comments on the page [pageId]. */
    fun getPageByPageId(pageId: String): Flow<ResponseListModel<Comment>> = flow {
        cacheFetchFlow2(null, true, null, 0) { storeApi.getPageComments(pageId, 1, BaseModel.Pagination().count) }
    }

    /** The page [pageId] itself. */
    fun fetchPageExtras(pageId: String): Flow<ResponseModel<Page>> = flow {
        cacheFetchFlow2(null, true, null, 0) { storeApi.getPage(pageId) }
    }

    /** Posts [comment] on the page [pageId]. */
    fun sendPageComment(pageId: String, comment: String): Flow<ResponseModel<SendCommentResponse>> = flow {
        cacheFetchFlow2(null, true, null, 0) { storeApi.addPageComment(pageId, hashMapOf("comment" to comment)) }
    }

    /** The store's advertisements (the app's ads; app.startup.StartupTasks keeps them for the home page). */
    fun getAppAds(): Flow<ResponseListModel<AdModel>> = flow {
        cacheFetchFlow2(null, true, null, 0) { storeApi.getAdvertisements() }
    }

    /** The store's "about" sections (contact links, social links, pages), from the platform. */
    fun getStoreAbout(): Flow<ResponseListModel<StoreAbout>> = flow {
        cacheFetchFlow2(null, true, null, 0) { storeApi.getStoreAbout() }
    }

    /** The app's words in the language [isoCode]. */
    fun getLanguageWords(isoCode: String, forceRefresh: Boolean): Flow<LanguageWords> = flow {
        cacheFetchFlow2(null, forceRefresh, null, 0) { storeApi.getTranslations(isoCode) }
    }

    /** The store's payment methods. */
    fun getPaymentMethods(): Flow<ResponseModel<HashMap<String, Any>>> = flow {
        cacheFetchFlow2(null, true, null, 0) { storeApi.getPaymentMethods() }
    }

    /** The signed-in customer's loyalty points balance. */
    fun getLoyaltyPoints(forceRefresh: Boolean): Flow<ResponseModel<LoyaltyPoints>> = flow {
        cacheFetchFlow2(null, forceRefresh, null, 0) { storeApi.getLoyaltyPoints() }
    }

    /** The store's branches (scopes), the customer's own marked selected. */
    fun getScopes(): Flow<ResponseModel<StoreScopeModel>> = flow {
        cacheFetchFlow2(null, true, null, 0) { storeApi.getScopes() }
    }

    /** Makes the branch [id] the customer's; the platform answers with the branches. */
    fun createScope(id: Long): Flow<ResponseModel<StoreScopeModel>> = flow {
        cacheFetchFlow2(null, true, null, 0) { storeApi.createScope(hashMapOf("id" to id)) }
    }

    /** The home page's sections (`component/homepage`), as the platform lays them out. */
    fun getHomeSections(forceRefresh: Boolean): Flow<ResponseListModel<HomePageModel>> = flow {
        cacheFetchFlow2(null, forceRefresh, null, 0) { storeApi.getHomepageComponent() }
    }

    /** The page [page] of the signed-in customer's notifications, newest first. */
    fun getNotifications(page: Int): Flow<ResponseListModel<Notification>> = flow {
        cacheFetchFlow2(null, true, null, 0) { storeApi.getNotifications(page, BaseModel.Pagination().count) }
    }

    /** Marks the notification [id] as read. */
    fun markNotification(id: String): Flow<ResponseModel<Any?>> = flow {
        cacheFetchFlow2(null, true, null, 0) { storeApi.markNotification(id) }
    }

    /** The store's categories (`products/categories`), with their sub-categories. */
    fun getCategories(forceRefresh: Boolean): Flow<ResponseListModel<StoreCategory>> = flow {
        cacheFetchFlow2(null, forceRefresh, null, 0) { SuspendFetch(this@AppDataRepository) }
    }

    /** The customer's completed orders, each waiting for a rating or rated (`rating`). */
    fun getRatings(): Flow<ResponseListModel<OrderRating>> = flow {
        cacheFetchFlow2(null, true, null, 0) { storeApi.getRatings() }
    }

    /** What the customer can rate of the order [orderId] (store, shipping, products) and what they said (`rating/{order_id}`). */
    fun getOrderRating(orderId: Long): Flow<ResponseModel<OrderDetailsRating>> = flow {
        cacheFetchFlow2(null, true, null, 0) { storeApi.getOrderRating(orderId) }
    }
}
