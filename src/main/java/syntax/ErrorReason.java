package syntax;

/** Why an entry failed, in words. */
public final class ErrorReason {
    public final String message;

    public ErrorReason(String message) {
        this.message = message;
    }
}
