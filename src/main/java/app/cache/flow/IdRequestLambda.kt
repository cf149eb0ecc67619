/*
 * Passes the Long values to holder's orderApi.cancelOrder and returns its result, inlined into
 * each suspending caller.
 */
package app.cache.flow

@Suppress("NOTHING_TO_INLINE")
suspend inline fun idRequestLambda(holder: ItemDependencies, values: Long) =
    holder.orderApi.cancelOrder(values)
