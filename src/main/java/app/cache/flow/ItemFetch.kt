/*
 * Fetches one article by its stored key through the repository's api.
 */
package app.cache.flow

class ItemFetch(
    private val repository: AppDataRepository,
    private val key: String
) {

    suspend fun fetch() =
        repository.api.getArticle(key)


}
