/*
 * Declares Retrofit calls for catalog browsing and search, brands, comments, favorites, gift
 * purchases, availability alerts and quick checkout. Listing methods share a page and per_page
 * pair of query parameters, and several take a nullable sort_by that Retrofit leaves out of the
 * URL when it is null. Every method suspends for one request and returns the body as an untyped
 * JSON tree.
 */
package app.api

import com.google.gson.JsonElement
import java.util.HashMap
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ProductApi {
    /**
     * Each map entry becomes its own query parameter, with the Long value written as text, next to
     * source and limit. For example, a map {category=5} yields
     * products?category=5&source=...&limit=...
     */
    @GET("products")
    suspend fun getProducts(@QueryMap args: Map<String, Long>, @Query("source") source: String, @Query("limit") limit: Int): JsonElement

    @GET("products/maybe-you-like/{product_id}")
    suspend fun getRecommendedProducts(@Path("product_id") productId: Long): JsonElement

    @GET("brands/{brand_id}")
    suspend fun getBrandProducts(
        @Path("brand_id") brandId: String, @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): JsonElement

    @GET("brands")
    suspend fun searchBrands(
        @Query("keyword") keyword: String, @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): JsonElement

    /**
     * sortBy is nullable. When it is null, Retrofit omits sort_by entirely, so the request carries
     * only page and per_page.
     */
    @GET("products/most-sales")
    suspend fun getMostSoldProducts(
        @Query("sort_by") sortBy: String?, @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): JsonElement

    @GET("products/offers")
    suspend fun getOfferProducts(
        @Query("sort_by") sortBy: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): JsonElement

    @GET("products/latest")
    suspend fun getLatestProducts(
        @Query("sort_by") sortBy: String?, @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): JsonElement

    @GET("products/category/{category_id}")
    suspend fun getCategoryProducts(
        @Path("category_id") categoryId: String, @Query("sort_by") sortBy: String?,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): JsonElement

    @GET("products/search")
    suspend fun searchProducts(
        @Query("query") query: String, @Query("sort_by") sortBy: String?,
        @Query("page") page: Int, @Query("per_page") perPage: Int
    ): JsonElement

    @GET("offers/product/{product_id}")
    suspend fun getProductOffers(@Path("product_id") productId: Long): JsonElement

    @GET("products/{product_id}/comments")
    suspend fun getProductComments(
        @Path("product_id") productId: Long, @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): JsonElement

    @POST("products/{product_id}/comments")
    suspend fun addProductComment(
        @Path("product_id") productId: Long,
        @Body param: HashMap<String, String>
    ): JsonElement

    /**
     * Sends the whole map as the request body through the registered converter. The endpoint sits
     * under checkout, not products.
     */
    @POST("checkout/quick-checkout")
    suspend fun quickCheckout(@Body triple: HashMap<String, Any>): JsonElement

    @GET("products/{product_id}/details")
    suspend fun getProductDetails(@Path("product_id") productId: Long): JsonElement

    @GET("products/{product_id}/size-guides")
    suspend fun getSizeGuides(@Path("product_id") productId: Long): JsonElement

    @GET("products/favorites")
    suspend fun getFavoriteProducts(): JsonElement

    @POST("products/favorites/{product_id}")
    suspend fun addFavoriteProduct(@Path("product_id") productId: Long): JsonElement

    @DELETE("products/favorites/{product_id}")
    suspend fun removeFavoriteProduct(@Path("product_id") productId: Long): JsonElement

    /**
     * The product id is sent under the literal query name entities[], so each call passes exactly
     * one entities[] value alongside type.
     */
    @GET("metadata/values")
    suspend fun getMetadataValues(@Query("entities[]") productId: Long, @Query("type") type: String): JsonElement

    @GET("products/{product_id}/buy-as-gift")
    suspend fun getProductBuyAsGift(@Path("product_id") productId: Long): JsonElement

    /**
     * Takes the body as a prebuilt JSON tree rather than a map, so callers assemble the gift
     * fields themselves.
     */
    @POST("products/{product_id}/buy-as-gift")
    suspend fun postBuyAsGift(@Path("product_id") productId: Long, @Body obj: JsonElement): JsonElement

    @Multipart
    @POST("products/buy-as-gift/image")
    suspend fun uploadBuyAsGiftImage(@Part info: List<MultipartBody.Part>): JsonElement

    /**
     * The path lives under cart/booking even though the method sits with the product calls. Only
     * the product id is needed.
     */
    @GET("cart/booking/product/{product_id}")
    suspend fun getBookingProduct(@Path("product_id") productId: Long): JsonElement

    @POST("products/{product_id}/availability-notify")
    suspend fun notifyProductAvailability(
        @Path("product_id") productId: Long,
        @Body productTitle: HashMap<String, Any>
    ): JsonElement
}
