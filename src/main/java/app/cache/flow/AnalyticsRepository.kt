package app.cache.flow

import app.api.ProductApi
import app.cache.CacheType
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import app.prefs.CurrencyCache
import app.services.EcommerceTracker
import app.shared.BaseRepository
import app.shared.CacheStore
import com.elmerio.models.BaseModel
import com.elmerio.models.Brand
import com.elmerio.models.BrandDetails
import com.elmerio.models.Comment
import com.elmerio.models.LanguageWords
import com.elmerio.models.OfferModel
import com.elmerio.models.Price
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import localization.CategoryListObserver
import flows.RequestFlow

/**
 * The catalogue (products, categories, brands, offers, search) over [ProductApi]: its flows (app/cache/flow) cache
 * in [cache], log what the customer does with [eventTracker], and read the store's words and currency.
 */
class AnalyticsRepository(
    val api: ProductApi,
    val eventTracker: EcommerceTracker,
    val cache: CacheStore?,
    val categoriesPreferences: CategoryListObserver,
    val languageWords: LanguageWords,
    val currencyPreferences: CurrencyCache,
) : BaseRepository() {
    /** [api] under the names its flows use. */
    val productApi: ProductApi get() = api
    val analyticsApi: ProductApi get() = api
    val dataSource: ProductApi get() = api
    /** The store's currency, as the offers' texts price their discounts. */
    val settings: CurrencyCache get() = currencyPreferences

    /** The product [productId] with its details, as the menu's screens open it, from the platform. */
    fun fetchProduct(productId: Long, forceRefresh: Boolean): Flow<ResponseModel<ProductDetails?>> = flow {
        cacheFetchFlow2(cache, forceRefresh, null, 0) { RequestByIdLambda(this@AnalyticsRepository, productId)() }
    }

    /** The first page of comments on the product [productId], newest first. */
    fun getProductComments(productId: Long): Flow<ResponseListModel<Comment>> = flow {
        cacheFetchFlow2(null, true, null, 0) { PageLoadLambda(this@AnalyticsRepository, productId, 1, BaseModel.Pagination().count)() }
    }

    /** The signed-in customer's wishlist (its products), from the platform. */
    fun getWishList(forceRefresh: Boolean): Flow<ResponseListModel<Product.Favorite>> = flow {
        cacheFetchFlow2(null, forceRefresh, null, 0) { fetchTrack() }
    }

    /** Adds the product [productId] to the wishlist ([isAddToFavorites]) or removes it; the platform's message. */
    fun addOrDeleteFavorites(productId: Long, isAddToFavorites: Boolean): Flow<BaseModel> = flow {
        cacheFetchFlow2(null, true, null, 0) { cacheOrNetwork(isAddToFavorites, this@AnalyticsRepository, productId)!! }
    }

    /** A page of the store's brands whose name has [keyword] in it, from the platform. */
    fun searchBrands(keyword: String, page: Int): Flow<ResponseListModel<Brand>> = flow {
        cacheFetchFlow2(null, true, null, 0) { PagedFetchLambda2(this@AnalyticsRepository, keyword, page)() as JsonElement }
    }

    /** A page of the products of the brand [brandId], with the brand, from the platform. */
    fun getBrandProducts(brandId: String, page: Int): Flow<BrandDetails> = flow {
        cacheFetchFlow2(null, true, null, 0) { SearchPageLambda(this@AnalyticsRepository, brandId, page)() }
    }

    /** Asks the platform to tell the customer ([email], or [mobile] with [countryCode]) when the product [productId] (its option [options], 0 for none) is back; the platform's message. */
    fun notifyProductAvailability(productId: Long, countryCode: String, mobile: String, email: String, options: Long): Flow<BaseModel> = flow {
        cacheFetchFlow2(null, true, null, 0) { NotifyProductRequest(this@AnalyticsRepository, productId, countryCode, mobile, email, options)() as JsonElement }
    }

    /** A quick order of [productIds] for the customer ([name], [phone] with [countryCode], [email]); the platform's message. */
    fun quickCheckout(phone: String, email: String, name: String, countryCode: String, productIds: ArrayList<Int>): Flow<BaseModel> = flow {
        cacheFetchFlow2(null, true, null, 0) { submitCustomerDetails(phone, email, name, countryCode, productIds) }
    }

    /** The custom fields (metadata values) of the product [productId], kept as [CacheType.CustomField]. */
    fun getCustomFields(productId: Long): Flow<*> =
        cacheFirstLoaderC(cache, null, CacheType.CustomField, productId) { productApi.getMetadataValues(productId, "product") }

    /** The gift images and messages the product [productId] can be sent with. */
    fun getGiftInformation(productId: Long): Flow<ResponseModel<JsonObject?>> = flow {
        cacheFetchFlow2(null, true, null, 0) { FetchByIdLambda(this@AnalyticsRepository, productId)() as JsonElement }
    }

    /** Sends the product [productId] as a [gift] (image, message, sender and receiver); the platform's answer names the checkout page. */
    fun sendGift(productId: Long, gift: JsonElement): Flow<ResponseModel<JsonObject?>> = flow {
        cacheFetchFlow2(null, true, null, 0, loadCachedLambda(productId, gift))
    }

    /** The product [id]'s offers, each with its discounts written out at [initialPrice] (`OffersCollector` 0); the
     *  offers are not cached, so [forceFetch] always holds. */
    @Suppress("UNCHECKED_CAST")
    fun priceFlow(id: Long, initialPrice: Price?, forceFetch: Boolean): Flow<Any?> = PriceFlow(RequestFlow(flow<ResponseListModel<OfferModel>> {
        cacheFetchFlow2(null, forceFetch, null, 0) { productApi.getProductOffers(id) }
    }, 2), this, initialPrice) as Flow<Any?>

    companion object {
        /** Adds [offer] (of [type], on [applyTo]'s [targets]) to [offers], with [details] (its discounts' lines) as its text. */
        @Suppress("UNUSED_PARAMETER")
        fun applyOffer(repository: AnalyticsRepository, applyTo: OfferModel.ApplyTo?, targets: List<Long>?, offer: OfferModel,
                       details: String, offers: ArrayList<OfferModel>, type: OfferModel.OfferType) {
            if (details.isNotBlank()) offer.description = details.trim()
            if (offer !in offers) offers.add(offer)
        }
    }
}
