/*
 * Calls holder's authService.getUser and returns its result, inlined into each suspending caller.
 */
package app.cache.flow

@Suppress("NOTHING_TO_INLINE")
suspend inline fun requestLambda(holder: AuthRepository) =
    holder.authService.getUser()
