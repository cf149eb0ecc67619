/*
 * Sends the token to storeApi.registerOneSignal as a one-entry map keyed "token".
 */
package app.cache.flow

@Suppress("NOTHING_TO_INLINE")
suspend inline fun tokenRequestLambda(holder: UserRepository, token: String) =
    holder.storeApi.registerOneSignal(hashMapOf<String, Any>(
        "token" to token
    ))
