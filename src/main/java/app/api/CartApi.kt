/*
 * Declares Retrofit calls that create and read a shopping cart and change its items, coupon,
 * loyalty-point exchange and uploaded images, plus wallet, loyalty and offer lookups. Most methods
 * take the cart identifier first, typed Any, so whatever value the caller holds is put into the
 * URL as its toString() text. Every method suspends for a single request and returns the body as
 * an untyped JSON tree.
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
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface CartApi {
    /** The signed-in customer's wallet: balance and transactions. */
    @GET("wallet")
    suspend fun getWallet(): JsonElement

    @GET("cart/generate")
    suspend fun generateCart(): JsonElement

    @GET("cart/{cart}")
    suspend fun getCart(@Path("cart") cart: Any): JsonElement

    /**
     * validate is a Boolean, so the query is sent as validate_cart=true or validate_cart=false.
     */
    @GET("cart/{cart}/status")
    suspend fun getCartStatus(@Path("cart") cart: Any, @Query("validate_cart") validate: Boolean): JsonElement

    @GET("cart/{cart_id}/assign")
    suspend fun assignCart(@Path("cart_id") cart: Any): JsonElement

    /**
     * Unlike addCartCoupon below, this PUT sends no body, so only the cart id reaches the server.
     */
    @PUT("cart/{cart_id}/coupon")
    suspend fun updateCartCoupon(@Path("cart_id") cart: Any): JsonElement

    @POST("cart/{cart_id}/price-quote")
    suspend fun getCartPriceQuote(@Path("cart_id") cart: Any): JsonElement

    @POST("cart/{cart_id}/coupon")
    suspend fun addCartCoupon(
        @Path("cart_id") cart: Any,
        @Body couponBody: HashMap<String, String>
    ): JsonElement

    @PUT("cart/{cart_id}/item/{item_id}")
    suspend fun updateCartItem(
        @Path("cart_id") cartId: Any, @Path("item_id") itemId: Long,
        @Body itemBody: HashMap<String, Any>
    ): JsonElement

    @DELETE("cart/{cart_id}/item/{item_id}")
    suspend fun deleteCartItem(@Path("cart_id") cartId: Any, @Path("item_id") itemId: Long): JsonElement

    /**
     * Shares its path with exchangeCartLoyaltyPoints. The two differ only in HTTP verb, PUT here
     * and POST there, and both pass the body through as prebuilt JSON.
     */
    @PUT("cart/{cart_id}/exchange_loyalty_point")
    suspend fun updateCartLoyaltyPoints(@Path("cart_id") cartId: Any, @Body toId: JsonElement): JsonElement

    @POST("cart/{cart_id}/exchange_loyalty_point")
    suspend fun exchangeCartLoyaltyPoints(@Path("cart_id") cartId: Any, @Body toId: JsonElement): JsonElement

    @POST("cart/{cart_id}/item/{product_id}/add")
    suspend fun addCartItem(
        @Path("cart_id") cartId: Any, @Path("product_id") id: Long,
        @Body itemBody: HashMap<String, Any>
    ): JsonElement

    @POST("cart/{cart}/item/{product_id}/quick-add")
    suspend fun quickAddCartItem(
        @Path("cart") cart: Any, @Path("product_id") id: Long,
        @Body itemBody: HashMap<String, Any>
    ): JsonElement

    /**
     * Each MultipartBody.Part in the list is sent as one part of the multipart form, while the
     * cart goes in the path.
     */
    @Multipart
    @POST("cart/{cart}/image")
    suspend fun uploadCartImage(@Path("cart") cart: Any, @Part info: List<MultipartBody.Part>): JsonElement

    @Multipart
    @POST("cart/{cart}/option-image")
    suspend fun uploadCartOptionImage(
        @Path("cart") cart: Any, @Part image: List<MultipartBody.Part>
    ): JsonElement

    @GET("loyalty")
    suspend fun getLoyalty(): JsonElement

    @GET("offers/cart/{cart_id}")
    suspend fun getCartOffers(@Path("cart_id") cartId: Any): JsonElement
}
