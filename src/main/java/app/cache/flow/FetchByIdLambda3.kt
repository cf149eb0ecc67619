/*
 * Lets a coroutine call this object like a function to fetch a page for the stored query.
 */
package app.cache.flow

class FetchByIdLambda3(private val holder: UserRepository, private val query: String) {

    suspend operator fun invoke() = holder.storeApi.getPage(query)
}
