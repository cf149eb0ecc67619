/*
 * Sends the comment id to storeApi.reportComment and returns its untyped result.
 */
package app.cache.flow

suspend fun AppDataRepository.fetchAfterDelay(comment: Long): Any? {
    val wire = storeApi.reportComment(comment)
    return wire
}
