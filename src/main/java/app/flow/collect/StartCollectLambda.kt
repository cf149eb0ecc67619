package app.flow.collect

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class StartCollectLambda(
    @JvmField val initial: Any?,
    @JvmField val source: Flow<Any?>,
    @JvmField val transform: Function3<Any?, Any?, Any?, Any?>
) {
    // Emits the initial value first, then collects the source with a collector sharing the ref that holds it.
    suspend operator fun FlowCollector<Any?>.invoke() {

        val lastValue =
            Ref.ObjectRef<Any?>()

        // Holds the initial value before collecting starts, since the collector receives this same
        // ref.
        lastValue.element = initial

        // Emitted before collecting, so downstream gets the initial value first, even when the
        // source is empty.
        emit(initial)

        source.collect(
            ApiResponseType(
                lastValue,
                transform,
                this
            )
        )
    }
}
