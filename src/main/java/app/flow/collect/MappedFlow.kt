package app.flow.collect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** [source] with [block] run on its collector before its first value (a request's start). */
class MappedFlow<T>(@JvmField val block: suspend (FlowCollector<T>) -> Unit, @JvmField val source: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        block(collector)
        source.collect(collector)
    }
}
