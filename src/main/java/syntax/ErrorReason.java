package syntax;

/** The reason a TimedEntry records (no file names a member of it). */
public final class ErrorReason {
}
