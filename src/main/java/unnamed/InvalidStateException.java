/*
 * An IllegalStateException subclass whose only constructor takes a message.
 */
package unnamed;

public final class InvalidStateException extends IllegalStateException {
    public InvalidStateException(String message) {
        super(message);
    }
}
