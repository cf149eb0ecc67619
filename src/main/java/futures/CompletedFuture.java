package futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * A future that is done from the start (CameraX's ImmediateFuture): kind 0 holds a value, kind 1 a failure
 * (a Throwable, thrown from {@link #get()} wrapped in an ExecutionException).
 */
public class CompletedFuture implements ListenableFuture {
    /** The done future of {@code null}. */
    public static final CompletedFuture NULL = new CompletedFuture(null, 0);

    public final Object value;
    public final int kind;

    public CompletedFuture(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        listener.getClass();
        executor.getClass();
        try {
            executor.execute(listener);
        } catch (RuntimeException e) {
            android.util.Log.e("ImmediateFuture", "Experienced RuntimeException while attempting to notify "
                    + listener + " on Executor " + executor, e);
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return false;
    }

    @Override
    public final Object get() throws ExecutionException {
        if (kind == 1) {
            throw new ExecutionException((Throwable) value);
        }
        return value;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws ExecutionException {
        unit.getClass();
        return get();
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean isDone() {
        return true;
    }

    @Override
    public final String toString() {
        if (kind == 1) {
            return super.toString() + "[status=FAILURE, cause=[" + value + "]]";
        }
        return super.toString() + "[status=SUCCESS, result=[" + value + "]]";
    }
}
