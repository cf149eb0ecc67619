package app.cache.flow

internal class CacheLookupLambda(
    private val kind: Int,
    private val owner: LookupRepository,
) {
    suspend operator fun invoke(value: Int, ignored: Int) =
        when (kind) {
            0 -> owner.dataSource.getOrders(value)
            else -> owner.dataSource.getOrdersByStatus("pending", value)
        }
}
