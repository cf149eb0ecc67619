/*
 * Declares Retrofit calls for sign-up, verification by type, token refresh, profile and contact
 * edits, and account deletion. Every method suspends for one request and returns the raw JSON
 * tree. Because the return type is not a Response wrapper, a non-2xx status surfaces as a thrown
 * HttpException rather than as a returned value.
 */
package app.api

import com.google.gson.JsonElement
import java.util.HashMap
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface AuthApi {
    @GET("auth/user")
    suspend fun getUser(): JsonElement

    /**
     * This is a multipart form, so each part in the list becomes one form field or file, and the
     * callers build the parts with their names.
     */
    @Multipart
    @POST("profile/update")
    suspend fun updateProfile(@Part info: List<MultipartBody.Part>): JsonElement

    @POST("profile/contacts/update")
    suspend fun updateContacts(@Body verificationCode: HashMap<String, Any?>): JsonElement

    @POST("auth/register")
    suspend fun register(@Body params: HashMap<String, Any?>): JsonElement

    @POST("auth/refresh")
    suspend fun refreshToken(): JsonElement

    @POST("auth/{type}/verify")
    suspend fun verifyAuthByType(@Path("type") type: String, @Body verificationCode: HashMap<String, Any?>): JsonElement

    @POST("auth/{type}/send_verification")
    suspend fun sendVerificationByType(@Path("type") type: String, @Body toId: HashMap<String, Any>): JsonElement

    @POST("customers/delete_account")
    suspend fun deleteAccount(): JsonElement

    @POST("auth/resend_verification")
    suspend fun resendVerification(@Body toId: HashMap<String, Any?>): JsonElement

}
