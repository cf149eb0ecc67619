/*
 * Wraps an upstream RequestFlow so that each collection goes through an EmitSource. The EmitSource
 * is built from the downstream collector and the stored RepositoryHolder, with an integer
 * selecting one of two modes.
 */
package app.cache.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import streams.Flow;
import streams.FlowCollector;
import streams.RequestFlow;

public final class ToggleCollectFlow implements Flow {

    /**
     * Only 0 is special: branch 0 passes 0 to EmitSource, and every other value, including
     * negatives, passes 1.
     */
    public final int branch;
    public final RepositoryHolder context;
    public final Flow upstream;

    public ToggleCollectFlow(RequestFlow requestFlow, RepositoryHolder repositoryHolder, int i) {
        this.branch = i;
        this.upstream = requestFlow;
        this.context = repositoryHolder;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.branch) {
            case 0: {
                EmitSource origin = new EmitSource(flowCollector, this.context, 0);
                Object collect = this.upstream.collect(origin, continuation);
                // A suspended upstream returns COROUTINE_SUSPENDED as is, so the caller can resume
                // later; otherwise completion is reported as Unit.a.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.a;
            }
            default: {
                EmitSource proxy = new EmitSource(flowCollector, this.context, 1);
                Object collect = this.upstream.collect(proxy, continuation);
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.a;
            }
        }
    }
}
