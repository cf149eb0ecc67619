package app.cache.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import streams.Flow;
import streams.FlowCollector;

public final class IndexedFlow implements Flow {

    public final int index;
    public final Flow upstream;

    public IndexedFlow(Flow flow, int i) {
        this.index = i;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.index) {
            case 0: {
                OffersCollector offers = new OffersCollector(flowCollector, 0);
                Object collect = this.upstream.collect(offers, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.a;
            }
            case 1: {
                OffersCollector offers = new OffersCollector(flowCollector, 1);
                Object collect = this.upstream.collect(offers, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.a;
            }
            case 2: {
                OffersCollector offers = new OffersCollector(flowCollector, 2);
                Object collect = this.upstream.collect(offers, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.a;
            }
            case 3: {
                OffersCollector offers = new OffersCollector(flowCollector, 3);
                Object collect = this.upstream.collect(offers, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.a;
            }
            case 4: {
                OffersCollector offers = new OffersCollector(flowCollector, 4);
                Object collect = this.upstream.collect(offers, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.a;
            }
            case 5: {
                OffersCollector offers = new OffersCollector(flowCollector, 5);
                Object collect = this.upstream.collect(offers, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.a;
            }
            case 6: {
                OffersCollector offers = new OffersCollector(flowCollector, 6);
                Object collect = this.upstream.collect(offers, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.a;
            }
            case 7: {
                OffersCollector offers = new OffersCollector(flowCollector, 7);
                Object collect = this.upstream.collect(offers, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.a;
            }
            case 8: {
                OffersCollector offers = new OffersCollector(flowCollector, 8);
                Object collect = this.upstream.collect(offers, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.a;
            }
            case 9: {
                OffersCollector offers = new OffersCollector(flowCollector, 9);
                Object collect = this.upstream.collect(offers, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.a;
            }
            case 10: {
                OffersCollector offers = new OffersCollector(flowCollector, 10);
                Object collect = this.upstream.collect(offers, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.a;
            }
            default: {
                OffersCollector offers = new OffersCollector(flowCollector, 11);
                Object collect = this.upstream.collect(offers, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.a;
            }
        }
    }
}
