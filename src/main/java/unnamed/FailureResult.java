/*
 * Failed ResultState that carries the Throwable; toString shows only the error's message inside
 * "FAILURE (...)".
 */
package unnamed;

public final class FailureResult extends ResultState {
    public final Throwable error;

    public FailureResult(Throwable th) {
        this.error = th;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + this.error.getMessage() + ")";
    }
}
