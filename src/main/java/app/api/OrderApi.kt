/*
 * Declares Retrofit calls to page through, fetch, cancel and reorder past orders, each returning
 * the raw JSON body.
 */
package app.api

import com.google.gson.JsonElement
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderApi {
    @GET("orders")
    suspend fun getOrders(@Query("page") page: Int): JsonElement

    /**
     * Hits the same orders endpoint as getOrders and adds a status filter next to the page number,
     * e.g. orders?status=...&page=2.
     */
    @GET("orders")
    suspend fun getOrdersByStatus(
        @Query("status") status: String,
        @Query("page") page: Int
    ): JsonElement

    @GET("orders/{order_id}")
    suspend fun getOrder(@Path("order_id") orderId: Long): JsonElement

    @POST("orders/cancel/{order_id}")
    suspend fun cancelOrder(@Path("order_id") orderId: Long): JsonElement

    @GET("reorder/{order_id}")
    suspend fun reorder(@Path("order_id") orderId: Long): JsonElement

}
