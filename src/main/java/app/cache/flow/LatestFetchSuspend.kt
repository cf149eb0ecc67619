/*
 * Suspending call that fetches the homepage component through the holder's store API and returns
 * it untyped.
 */
package app.cache.flow

class LatestFetchSuspend(
    private val holder: AppDataRepository,
) {
    suspend operator fun invoke(): Any? = holder.storeApi.getHomepageComponent()
}
