/*
 * Wraps branchesService.getAddresses as a no-argument suspend call returning its untyped result.
 */
package app.cache.flow

class FetchLambda3(private val owner: BranchesRepository) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        return owner.branchesService.getAddresses()
    }
}
