/*
 * Pairs a long timestamp with an ErrorReason payload, both fixed at construction.
 */
package syntax;

public final class TimedEntry {
    public final long timestamp;
    public final ErrorReason payload;

    public TimedEntry(long timestamp, ErrorReason payload) {
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
