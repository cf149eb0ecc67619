/*
 * Exposes a repository's order queries as a suspend function of two Ints, ignoring the second.
 */
package app.cache.flow

internal class CacheLookupLambda(
    private val kind: Int,
    private val owner: LookupRepository,
) : suspend (Int, Int) -> Any? {
    /** As [TypeTokenLambda] builds it: the repository first. */
    constructor(owner: LookupRepository, kind: Int) : this(kind, owner)

    override suspend operator fun invoke(value: Int, ignored: Int): Any? =
        when (kind) {
            // Kind 0 fetches orders for value; every other kind fetches pending-status orders.
            0 -> owner.dataSource.getOrders(value)
            else -> owner.dataSource.getOrdersByStatus("pending", value)
        }
}
