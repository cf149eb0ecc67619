/*
 * Declares Retrofit calls for store branches, saved customer addresses and assigning shipping to a
 * cart. Each suspend method sends one request and returns the response body as an untyped JSON
 * tree.
 */
package app.api

import com.google.gson.JsonElement
import java.util.HashMap
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AddressApi {
    @GET("branches")
    suspend fun getBranches(): JsonElement

    @GET("address")
    suspend fun getAddresses(): JsonElement

    @POST("address/location")
    suspend fun addLocationAddress(@Body addressBody: HashMap<String, Any?>): JsonElement

    @PUT("address/location/{location_id}")
    suspend fun updateLocationAddress(
        @Path("location_id") locationId: Long,
        @Query("soft") soft: Int,
        @Body addressBody: HashMap<String, Any?>
    ): JsonElement

    @DELETE("address/{location_id}")
    suspend fun deleteAddress(@Path("location_id") locationId: Long): JsonElement

    /**
     * cart is typed Any, so Retrofit fills the path segment with its toString() text, URL-encoded.
     */
    @POST("cart/{cart}/assign-shipping")
    suspend fun assignShipping(
        @Path("cart") cart: Any,
        @Body addressBranchBody: HashMap<String, Any>
    ): JsonElement

}
