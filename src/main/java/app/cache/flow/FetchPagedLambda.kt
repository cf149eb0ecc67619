/*
 * Adapts a (page, viewType) suspend call to api.getProductComments, passing the cacheTime fixed at
 * construction first and returning the result untyped.
 */
package app.cache.flow

class FetchPagedLambda(private val owner: PagedRepository, private val cacheTime: Long) : suspend (Int, Int) -> Any? {
    override suspend fun invoke(page: Int, viewType: Int): Any? {
        return owner.api.getProductComments(cacheTime, page, viewType)
    }
}
