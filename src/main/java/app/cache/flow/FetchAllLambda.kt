package app.cache.flow

import com.google.gson.JsonElement as o_2
import com.elmerio.models.ResponseModel

suspend fun fetchAllLambda(holder: AppDataRepository): ResponseModel<o_2?> {
   return holder.storeApi.getStoreAbout()
}
