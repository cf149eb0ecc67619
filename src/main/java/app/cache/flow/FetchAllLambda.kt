/*
 * Fetches the store's about data and decodes it into a ResponseModel that wraps nullable raw JSON.
 */
package app.cache.flow

import com.google.gson.JsonElement
import com.elmerio.models.ResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

suspend fun fetchAllLambda(holder: AppDataRepository): ResponseModel<JsonElement?> {
   return Gson().fromJson(holder.storeApi.getStoreAbout(), object : TypeToken<ResponseModel<JsonElement?>>() {}.type)
}
