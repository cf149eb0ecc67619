package flows

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn

/**
 * A request's flow as a view model collects it; [kind] 2 runs the request off the main thread
 * (network and disk), any other kind collects it where it is collected.
 */
class RequestFlow<T>(
    private val upstream: Flow<T>,
    private val kind: Int,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            2 -> upstream.flowOn(Dispatchers.IO).collect(collector)
            else -> upstream.collect(collector)
        }
    }
}
