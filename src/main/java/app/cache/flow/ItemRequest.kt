/*
 * Invoking it passes the stored id to the order API's reorder call.
 */
package app.cache.flow

class ItemRequest(private val dependencies: ItemDependencies, private val id: Long) {
    suspend operator fun invoke() = dependencies.orderApi.reorder(id)
}
