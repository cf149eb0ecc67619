/*
 * Binds label to storeApi.verifyMobileAppPreview, giving a no-argument suspend call that returns
 * its result.
 */
package app.cache.flow

class FetchByKeyLambda(private val owner: UserRepository, private val label: String) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return owner.storeApi.verifyMobileAppPreview(label)
    }
}
