/*
 * Defers fetching comments for the given id until invoked.
 */
package app.cache.flow

class StringFetchLambda(
    private val owner: AppDataRepository,
    private val key: String,
) : suspend () -> Any? {
    /**
     * Always requests the first page, three comments per page.
     */
    override suspend operator fun invoke(): Any? = owner.storeApi.getPageComments(
            id = key,
            page = 1,
            perPage = 3,
        )
}
