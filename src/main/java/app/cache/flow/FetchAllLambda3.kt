/*
 * Lets a coroutine call this object like a function to fetch ratings from the store API.
 */
package app.cache.flow

class FetchAllLambda3(private val holder: UserRepository) {

    suspend operator fun invoke(): Any? {
        return holder.storeApi.getRatings()
    }
}
