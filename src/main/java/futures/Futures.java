/*
 * Static helpers for reading futures and attaching work to them. getDone and getUninterruptibly
 * read results while keeping the thread's interrupt status, and immediateFuture builds futures
 * that are already finished. addCallback and transform attach work that runs when an input
 * completes. addCallback delivers the outcome through a TaskRunnable of kind 0 on the given
 * executor, and it can link the callback's cancellation future back to the input.
 */
package futures;

import resolvers.PendingResolver;

import checks.NavigationHelper;

import completer.CompleterFuture;
import completer.FutureCompleter;

import executors.FutureAction;
import executors.TaskExecutor;

import helpers.ContextHelper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import concurrent.CaptureResult;
import concurrent.ResourceUtils;

public abstract class Futures {
    public static final io.sentry.hints.i hints = new io.sentry.hints.i(5);

    public static Object getDone(Future future) throws ExecutionException {
        boolean done = future.isDone();
        // The state check is given isDone() and a message naming the future; the read below runs
        // only after that check.
        NavigationHelper.checkState("Future was expected to be done, " + future, done);
        return getUninterruptibly(future);
    }

    /**
     * Retries get() after each interrupt and remembers that one happened. The interrupt flag is
     * set again just before returning or rethrowing, so an interrupt is never lost.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        while (true) {
            Object result;
            try {
                result = future.get();
            } catch (InterruptedException e) {
                interrupted = true;
                continue;
            } catch (Throwable e) {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw e;
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return result;
        }
    }

    public static CompletedFuture immediateFuture(Object value) {
        CompletedFuture future;
        // Null maps to the shared CompletedFuture.NULL instead of a new instance; any other value
        // gets a fresh future of kind 0.
        if (value == null) {
            future = CompletedFuture.NULL;
        } else {
            future = new CompletedFuture(value, 0);
        }

        return future;
    }

    public static CaptureResult wrapIfPending(CaptureResult future) {
        future.getClass();
        CaptureResult result;
        // A future that is already done is returned as it is; only a pending one gets wrapped
        // through a PendingResolver.
        if (future.isDone()) {
            result = future;
        } else {
            result = ResourceUtils.getFuture(new PendingResolver(future, 6));
        }

        return result;
    }

    public static void addCallback(boolean propagateCancellation, CaptureResult future, FutureCompleter callback, TaskExecutor executor) {
        // The getClass() calls force a NullPointerException on any null argument before a listener
        // is attached.
        future.getClass();
        callback.getClass();
        executor.getClass();
        io.sentry.internal.debugmeta.c_2 futureCallback = new io.sentry.internal.debugmeta.c_2(callback);
        // When the future finishes, kind 0 passes its value or failure to the adapted callback on
        // the given executor.
        future.addListener(new TaskRunnable(0, future, futureCallback), executor);
        if (propagateCancellation) {
            FutureAction action = new FutureAction(future, 2);
            TaskExecutor executor2 = ContextHelper.defaultExecutor();
            CompleterFuture completer = callback.cancellationFuture;
            // Cancellation is linked only when the callback has a cancellationFuture; otherwise
            // the flag has no effect.
            if (completer != null) {
                completer.addListener(action, executor2);
            }
        }
    }

    public static TransformFuture transform(CaptureResult input, DeferredCallback function, Executor executor) {
        // The TransformFuture itself is added as the input's listener, so it runs on the given
        // executor once the input finishes.
        TransformFuture future = new TransformFuture(function, input);
        input.addListener(future, executor);
        return future;
    }
}
