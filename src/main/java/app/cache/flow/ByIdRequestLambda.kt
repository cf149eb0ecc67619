/*
 * Passes itemId under the "id" map key to storeApi.decodeId and returns its JSON.
 */
package app.cache.flow

import com.google.gson.JsonElement

private suspend fun byIdRequest(api: AppDataRepository, itemId: String): JsonElement =
    api.storeApi.decodeId(hashMapOf("id" to itemId))
