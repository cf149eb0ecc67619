/*
 * Wraps an upstream RequestFlow so that each collection passes through an OffersCollector. That
 * collector is built from the downstream collector, the stored AnalyticsRepository and Price, and
 * a fixed tag of 0. The suspension marker is returned unchanged, and Unit is returned once
 * upstream completes.
 */
package app.cache.flow;

import com.elmerio.models.Price;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import flows.RequestFlow;

public final class PriceFlow implements Flow {

    public final AnalyticsRepository resolver;
    public final Price price;
    public final Flow upstream;

    public PriceFlow(RequestFlow requestFlow, AnalyticsRepository analyticsRepository, Price price) {
        this.upstream = requestFlow;
        this.resolver = analyticsRepository;
        this.price = price;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        OffersCollector offers = new OffersCollector(flowCollector, this.resolver, this.price, 0);
        Object collect = this.upstream.collect(offers, continuation);
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
