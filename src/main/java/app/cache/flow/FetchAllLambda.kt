package app.cache.flow

import com.google.gson.JsonElement as o_2
import com.elmerio.models.ResponseModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

suspend fun fetchAllLambda(holder: AppDataRepository): ResponseModel<o_2?> {
   return Gson().fromJson(holder.storeApi.getStoreAbout(), object : TypeToken<ResponseModel<o_2?>>() {}.type)
}
