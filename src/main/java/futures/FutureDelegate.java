/*
 * Adapts any ListenableFuture to a single type by forwarding every future operation to a delegate.
 * The delegate is either supplied by the caller or created by the no-argument constructor through
 * CallbackToFutureAdapter. The listener field holds a completer that other code, such as
 * TaskRunnable kind 1, uses to finish the future, and that code checks it for null first.
 */
package futures;

import resolvers.CachedPagesTypeToken2;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.google.common.util.concurrent.ListenableFuture;

public class FutureDelegate implements ListenableFuture {
    public final ListenableFuture delegate;
    /**
     * May be null; users must check it before completing the future through it.
     */
    public CallbackToFutureAdapter.Completer listener;

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        this.delegate.addListener(runnable, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return this.delegate.cancel(mayInterruptIfRunning);
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        return this.delegate.get();
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.get(timeout, unit);
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    public FutureDelegate(ListenableFuture delegate) {
        // getClass() only forces a NullPointerException for a null delegate before it is stored.
        delegate.getClass();
        this.delegate = delegate;
    }

    public FutureDelegate() {
        // The delegate comes from CallbackToFutureAdapter, with a resolver that is given this
        // instance and the value 7.
        this.delegate = CallbackToFutureAdapter.getFuture(new CachedPagesTypeToken2(this, 7));
    }

    public static FutureDelegate wrap(ListenableFuture future) {
        // An existing FutureDelegate is returned unchanged, so wrapping twice never stacks two
        // forwarders.
        return future instanceof FutureDelegate ? (FutureDelegate) future : new FutureDelegate(future);
    }
}
