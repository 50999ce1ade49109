/*
 * Contract for a completable result: complete it with an error, inspect its state, or wait for the
 * result.
 */
package unnamed;

public interface CompletionState {
    void completeExceptionally(Throwable cause);

    Throwable getException();

    ResultHolder getResultHolder();

    Object awaitResult(BaseContinuation continuation);

    Object awaitSuspend(Continuation2 continuation);

    boolean isComplete();
}
