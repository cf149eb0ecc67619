package resolvers;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.base.Preconditions;

import futures.FutureDelegate;

/**
 * The resolver a {@link FutureDelegate} (CameraX's future chain) hands to
 * {@link CallbackToFutureAdapter#getFuture}: it keeps the completer on the chain, whose result can be set once.
 */
public final class CachedPagesTypeToken2 implements CallbackToFutureAdapter.Resolver, m.CachedPagesTypeToken2 {
    public final Object target;
    public final int kind;

    public CachedPagesTypeToken2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        FutureDelegate chain = (FutureDelegate) this.target;
        Preconditions.checkState(chain.listener == null, "The result can only set once!");
        chain.listener = completer;
        return "FutureChain[" + chain + "]";
    }
}
