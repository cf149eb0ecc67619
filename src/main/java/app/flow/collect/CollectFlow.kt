package app.flow.collect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.retry

/**
 * A request under a retry policy: [upstream] is collected, and collected again after a failure, up to [retry] more
 * times while [shouldRetry] (given the failure) says so. [options] are the policy's flags, which its callbacks read
 * ([ANY_FAILURE]).
 */
class CollectFlow<T>(
    private val upstream: Flow<T>,
    @JvmField val retry: Long,
    @JvmField val options: Int,
    private val shouldRetry: (Throwable) -> Boolean,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) =
        upstream.retry(retry) { shouldRetry(it) }.collect(collector)

    companion object {
        /** Any failure is tried again, not only a lost connection. */
        const val ANY_FAILURE = 1
    }
}
