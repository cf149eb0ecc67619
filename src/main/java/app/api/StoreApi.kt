/*
 * Declares Retrofit calls for store-level content and services: the about page and custom pages
 * with their comments, articles, homepage components, categories, translations, payment methods,
 * ratings, ads, the app schema, notifications, loyalty points, push registration, scopes and id
 * decoding. Each method suspends for one request and returns the parsed body as an untyped JSON
 * tree.
 */
package app.api

import com.google.gson.JsonElement
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StoreApi {
    @GET("store/about")
    suspend fun getStoreAbout(): JsonElement

    @GET("store/pages/{page_id}")
    suspend fun getPage(@Path("page_id") id: String): JsonElement

    @POST("store/pages/{page_id}/comments")
    suspend fun addPageComment(
        @Path("page_id") id: String,
        @Body commentInfo: HashMap<String, String>
    ): JsonElement

    @GET("store/pages/{page_id}/comments")
    suspend fun getPageComments(
        @Path("page_id") id: String, @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): JsonElement

    @GET("articles/{articleId}")
    suspend fun getArticle(@Path("articleId") articleId: String): JsonElement

    @GET("articles")
    suspend fun getArticles(@Query("page") page: Int, @Query("per_page") perPage: Int): JsonElement

    /**
     * Uses the same articles/{id} path template as getArticle. The only difference on the wire is
     * the added page and per_page query.
     */
    @GET("articles/{tagOrCategoryId}")
    suspend fun getArticlesByTag(
        @Path("tagOrCategoryId") tagOrCategoryId: String, @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): JsonElement

    @GET("component/homepage")
    suspend fun getHomepageComponent(): JsonElement

    @GET("component/classifications")
    suspend fun getClassifications(): JsonElement

    @GET("products/categories")
    suspend fun getCategories(): JsonElement

    /**
     * The lang value fills the path before .json, so "en" requests translations/en.json.
     */
    @GET("translations/{lang}.json")
    suspend fun getTranslations(@Path("lang") lang: String): JsonElement

    @GET("payment/methods")
    suspend fun getPaymentMethods(): JsonElement

    @POST("rating/products")
    suspend fun addProductRating(@Body rateInfo: HashMap<String, Any>): JsonElement

    @POST("rating/store")
    suspend fun addStoreRating(@Body rateInfo: HashMap<String, Any>): JsonElement

    @POST("rating/shipping")
    suspend fun addShippingRating(@Body obj: HashMap<String, Any>): JsonElement

    @GET("rating")
    suspend fun getRatings(): JsonElement

    @GET("rating/{order_id}")
    suspend fun getOrderRating(@Path("order_id") orderId: Long): JsonElement

    @GET("advertisements")
    suspend fun getAdvertisements(): JsonElement

    @GET("mobile-app/schema")
    suspend fun getMobileAppSchema(): JsonElement

    /**
     * The code is URL-encoded into the path, so a slash in it is escaped rather than starting a
     * new path segment.
     */
    @GET("mobile-app/preview/verify/{code}")
    suspend fun verifyMobileAppPreview(@Path("code") code: String): JsonElement

    /**
     * Paged like the article and comment lists: page and perPag are sent as plain integers, with
     * no range check here.
     */
    @GET("notifications")
    suspend fun getNotifications(@Query("page") page: Int, @Query("per_page") perPag: Int): JsonElement

    /**
     * A POST with no body: the notification id travels only as the id query parameter.
     */
    @POST("notifications")
    suspend fun markNotification(@Query("id") id: String): JsonElement

    @GET("profile/loyalty/points")
    suspend fun getLoyaltyPoints(): JsonElement

    @POST("onesignal")
    suspend fun registerOneSignal(@Body info: HashMap<String, Any>): JsonElement

    @POST("scopes")
    suspend fun createScope(@Body info: HashMap<String, Any>): JsonElement

    @GET("scopes")
    suspend fun getScopes(): JsonElement

    /**
     * Takes a product id as a query parameter, e.g. scopes/availability?product_id=42.
     */
    @GET("scopes/availability")
    suspend fun checkScopeAvailability(@Query("product_id") productId: Long): JsonElement

    @GET("blog")
    suspend fun getBlogPage(): JsonElement

    @POST("feedback/{comment_id}/report")
    suspend fun reportComment(@Path("comment_id") commentId: Long): JsonElement

    @POST("decode-id")
    suspend fun decodeId(@Body info: HashMap<String, String>): JsonElement


}
