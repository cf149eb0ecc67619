/*
 * Already-completed future that also satisfies ScheduledFuture and reports no remaining delay.
 */
package futures;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ImmediateScheduledFuture extends CompletedFuture implements ScheduledFuture {
    public ImmediateScheduledFuture(Object value, int kind) {
        super(value, kind);
    }

    @Override
    public final long getDelay(TimeUnit unit) {
        return 0L;
    }

    @Override
    public final int compareTo(Object o) {
        // The result is -1 for any Delayed argument; the cast rejects an argument that is not
        // Delayed.
        Delayed other = (Delayed) o;
        return -1;
    }
}
