/*
 * Wraps the advertisement request as a callable suspend function.
 */
package app.cache.flow

// Loads the store's advertisements
class FetchCall(private val repository: StoreRepository) : (suspend () -> Any?) {
    /**
     * Returns the API's result unchanged, typed as Any?.
     */
    override suspend fun invoke(): Any? = repository.storeApi.getAdvertisements()
}
