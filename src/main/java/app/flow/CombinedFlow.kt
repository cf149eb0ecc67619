package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch

/** [upstream], whose failure goes to [onError] with the collector (to emit a last value, or to throw on). */
class CombinedFlow<T>(
    private val upstream: Flow<T>,
    private val onError: suspend (FlowCollector<T>, Throwable) -> Unit,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) = upstream.catch { onError(this, it) }.collect(collector)
}
