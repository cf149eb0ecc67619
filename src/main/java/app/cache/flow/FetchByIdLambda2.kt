/*
 * Fetches the cart and decodes it into a ResponseModel that wraps raw JSON.
 */
package app.cache.flow

import com.google.gson.JsonElement
import com.elmerio.models.ResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

suspend fun fetchByIdLambda2(holder: CheckoutRepository): ResponseModel<JsonElement?> {
   val cartApi = holder.cartApi
   val cartIdProvider = holder.cartCache
   // The cart id is read from the cache on every call.
   return Gson().fromJson(cartApi.getCart(cartIdProvider.getCartId()), object : TypeToken<ResponseModel<JsonElement?>>() {}.type)
}
