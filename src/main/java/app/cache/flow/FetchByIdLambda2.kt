package app.cache.flow

import com.google.gson.JsonElement as o_2
import com.elmerio.models.ResponseModel

suspend fun fetchByIdLambda2(holder: CheckoutRepository): ResponseModel<o_2?> {
   val cartApi = holder.cartApi
   val cartIdProvider = holder.cartIdProvider
   return cartApi.getCart(cartIdProvider())
}
