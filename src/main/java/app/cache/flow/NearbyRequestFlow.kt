/*
 * Sends a location address update for pageKey, with the body built from the query and coordinates.
 */
package app.cache.flow

suspend fun NearbyRequestFlow(
    pageSource: BranchesRepository,
    pageKey: Long,
    query: String,
    latitude: Double,
    longitude: Double,
): Any? {
    // pageKey becomes locationId with soft set to 1, and the service's result is returned untyped.
    return pageSource.branchesService.updateLocationAddress(
        locationId = pageKey,
        soft = 1,
        addressBody = BranchesRepository.buildLocationParams(pageSource, query, latitude, longitude)
    )
}
