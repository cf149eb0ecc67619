package app.api

import com.google.gson.JsonElement as o_2
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StoreApi {
    @GET("store/about")
    suspend fun getStoreAbout(): o_2

    @GET("store/pages/{page_id}")
    suspend fun getPage(@Path("page_id") id: String): o_2

    @POST("store/pages/{page_id}/comments")
    suspend fun addPageComment(
        @Path("page_id") id: String,
        @Body commentInfo: HashMap<String, String>
    ): o_2

    @GET("store/pages/{page_id}/comments")
    suspend fun getPageComments(
        @Path("page_id") id: String, @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): o_2

    @GET("articles/{articleId}")
    suspend fun getArticle(@Path("articleId") articleId: String): o_2

    @GET("articles")
    suspend fun getArticles(@Query("page") page: Int, @Query("per_page") perPage: Int): o_2

    @GET("articles/{tagOrCategoryId}")
    suspend fun getArticlesByTag(
        @Path("tagOrCategoryId") tagOrCategoryId: String, @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): o_2

    @GET("component/homepage")
    suspend fun getHomepageComponent(): o_2

    @GET("component/classifications")
    suspend fun getClassifications(): o_2

    @GET("products/categories")
    suspend fun getCategories(): o_2

    @GET("translations/{lang}.json")
    suspend fun getTranslations(@Path("lang") lang: String): o_2

    @GET("payment/methods")
    suspend fun getPaymentMethods(): o_2

    @POST("rating/products")
    suspend fun addProductRating(@Body rateInfo: HashMap<String, Any>): o_2

    @POST("rating/store")
    suspend fun addStoreRating(@Body rateInfo: HashMap<String, Any>): o_2

    @POST("rating/shipping")
    suspend fun addShippingRating(@Body obj: HashMap<String, Any>): o_2

    @GET("rating")
    suspend fun getRatings(): o_2

    @GET("rating/{order_id}")
    suspend fun getOrderRating(@Path("order_id") orderId: Long): o_2

    @GET("advertisements")
    suspend fun getAdvertisements(): o_2

    @GET("mobile-app/schema")
    suspend fun getMobileAppSchema(): o_2

    @GET("mobile-app/preview/verify/{code}")
    suspend fun verifyMobileAppPreview(@Path("code") code: String): o_2

    @GET("notifications")
    suspend fun getNotifications(@Query("page") page: Int, @Query("per_page") perPag: Int): o_2

    @POST("notifications")
    suspend fun markNotification(@Query("id") id: String): o_2

    @GET("profile/loyalty/points")
    suspend fun getLoyaltyPoints(): o_2

    @POST("onesignal")
    suspend fun registerOneSignal(@Body info: HashMap<String, Any>): o_2

    @POST("scopes")
    suspend fun createScope(@Body info: HashMap<String, Any>): o_2

    @GET("scopes")
    suspend fun getScopes(): o_2

    @GET("scopes/availability")
    suspend fun checkScopeAvailability(@Query("product_id") productId: Long): o_2

    @GET("blog")
    suspend fun getBlogPage(): o_2

    @POST("feedback/{comment_id}/report")
    suspend fun reportComment(@Path("comment_id") commentId: Long): o_2

    @POST("decode-id")
    suspend fun decodeId(@Body info: HashMap<String, String>): o_2


}
