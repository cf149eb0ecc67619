/*
 * Fetches the mobile app schema through the repository's store API, returned untyped.
 */
package app.cache.flow

class FetchCurrentUser(
    private val repository: AppDataRepository
) {
    suspend operator fun invoke(): Any? {
        return repository.storeApi.getMobileAppSchema()
    }
}
