/*
 * Stores a query and coordinates, sent as one suspend branch request when invoked.
 */
package app.cache.flow

class NearbySearchLambda(
    private val repository: BranchesRepository,
    private val query: String,
    private val latitude: Double,
    private val longitude: Double
) {
    /**
     * buildLocationParams also receives the repository itself.
     */
    suspend operator fun invoke()
        = repository.branchesService
        .addLocationAddress(BranchesRepository.buildLocationParams(repository,query, latitude, longitude)
)
}
