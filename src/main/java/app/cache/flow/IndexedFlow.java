/*
 * Adapts an upstream kotlinx Flow by wrapping the downstream collector in a MappingCollector
 * tagged with an integer chosen at construction. The actual collection is delegated to the
 * upstream flow. This class keeps no state beyond its two final fields, and each collect call
 * builds a fresh MappingCollector around the caller's collector.
 */
package app.cache.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {

    /**
     * Chooses the tag passed to MappingCollector: values 0 through 10 are passed unchanged, and
     * any other value becomes 11.
     */
    public final int index;
    /**
     * Flow that does the real collecting; it receives the wrapping MappingCollector, not the
     * caller's collector.
     */
    public final Flow upstream;

    public IndexedFlow(Flow flow, int i) {
        this.index = i;
        this.upstream = flow;
    }

    /**
     * Every branch wraps, delegates and then translates the result. When the upstream collect
     * suspends, it returns COROUTINE_SUSPENDED, which must be handed back unchanged so the
     * caller's continuation is resumed later. Any other return means collection finished and is
     * reported as Unit.INSTANCE.
     */
    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.index) {
            case 0: {
                MappingCollector offers = new MappingCollector(flowCollector, 0);
                Object collect = this.upstream.collect(offers, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 1: {
                MappingCollector offers = new MappingCollector(flowCollector, 1);
                Object collect = this.upstream.collect(offers, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 2: {
                MappingCollector offers = new MappingCollector(flowCollector, 2);
                Object collect = this.upstream.collect(offers, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 3: {
                MappingCollector offers = new MappingCollector(flowCollector, 3);
                Object collect = this.upstream.collect(offers, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 4: {
                MappingCollector offers = new MappingCollector(flowCollector, 4);
                Object collect = this.upstream.collect(offers, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 5: {
                MappingCollector offers = new MappingCollector(flowCollector, 5);
                Object collect = this.upstream.collect(offers, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 6: {
                MappingCollector offers = new MappingCollector(flowCollector, 6);
                Object collect = this.upstream.collect(offers, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 7: {
                MappingCollector offers = new MappingCollector(flowCollector, 7);
                Object collect = this.upstream.collect(offers, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 8: {
                MappingCollector offers = new MappingCollector(flowCollector, 8);
                Object collect = this.upstream.collect(offers, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 9: {
                MappingCollector offers = new MappingCollector(flowCollector, 9);
                Object collect = this.upstream.collect(offers, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            case 10: {
                MappingCollector offers = new MappingCollector(flowCollector, 10);
                Object collect = this.upstream.collect(offers, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
            // Reached for 11 and for any value outside 0 to 10. For example, index 12 or -3 both
            // wrap with tag 11, while index 4 above uses tag 4.
            default: {
                MappingCollector offers = new MappingCollector(flowCollector, 11);
                Object collect = this.upstream.collect(offers, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
            }
        }
    }
}
