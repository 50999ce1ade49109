/*
 * Error raised for unimplemented operations, with either a caller's message or a default one.
 */
package unnamed;

public final class OperationNotImplementedError extends Error {
    public OperationNotImplementedError(String message) {
        super(message);
    }

    public OperationNotImplementedError() {
        super("An operation is not implemented.");
    }
}
