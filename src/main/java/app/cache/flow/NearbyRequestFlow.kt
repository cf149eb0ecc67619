package app.cache.flow

suspend fun NearbyRequestFlow(
    pageSource: BranchesRepository,
    pageKey: Long,
    query: String,
    latitude: Double,
    longitude: Double,
): Any? {
    return pageSource.branchesService.updateLocationAddress(
        storeId = pageKey,
        locationType = 1,
        options = pageSource.buildLocationParams(query, latitude, longitude)
    )
}
