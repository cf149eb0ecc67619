package app.cache.flow

/**
 * Asks authService for a refreshed token and returns it untyped.
 */
suspend fun AuthRepository.invokeSource(): Any? {
    val refreshToken = authService.refreshToken()
    return refreshToken
}
