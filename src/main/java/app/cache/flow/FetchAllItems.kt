/*
 * Fetches the blog page through the repository's store API and returns it untyped.
 */
package app.cache.flow

class FetchAllItems(
    private val repository: AppDataRepository
) {
    suspend operator fun invoke(): Any? {
        return repository.storeApi.getBlogPage()
    }
}
