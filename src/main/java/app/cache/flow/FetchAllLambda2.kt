/*
 * Wraps authService.deleteAccount as a no-argument suspend call returning its raw result.
 */
package app.cache.flow

class FetchAllLambda2(private val owner: AuthRepository) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return owner.authService.deleteAccount()
    }
}
