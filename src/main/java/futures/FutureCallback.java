/*
 * Receives a future's outcome: either a failure throwable or a success value.
 */
package futures;

public interface FutureCallback {
    void onFailure(Throwable t);

    void onSuccess(Object result);
}
