package com.elmerio.domain.responseHandler

import app.prefs.CartCache
import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * A 303 (SeeOther) answer to a cart request names the customer's current cart in data.cart_id (the old one was
 * ordered or replaced): the app's cart id becomes that one. The response goes on to [ExceptionInterceptor].
 */
class CartChangedErrorInterceptor(private val gson: Gson, private val cartIdShared: CartCache) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code == ErrorType.Network.ClientSide.SeeOther.code) {
            val body = response.peekBody(Long.MAX_VALUE).string()
            val cartId = try {
                gson.fromJson(body, JsonObject::class.java).getAsJsonObject("data").get("cart_id").asLong
            } catch (e: Exception) {
                null
            }
            cartId?.let { cartIdShared.updateCartId(it) }
        }
        return response
    }
}
