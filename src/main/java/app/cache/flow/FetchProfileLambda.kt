package app.cache.flow

import com.google.gson.JsonObject
import kotlin.coroutines.Continuation

private suspend fun fetchProfile(repository: AppDataRepository): Any?
{
    return repository.storeApi.getScopes()
}

/** The store's scopes from the platform, as a cache-first fetch's API call. */
class FetchProfileLambda(private val repository: AppDataRepository, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject = fetchProfile(repository) as JsonObject
}
