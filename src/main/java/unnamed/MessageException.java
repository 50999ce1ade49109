/*
 * An exception carrying a message. The two-argument form null-checks message whatever kind is; the
 * one-argument form passes it straight to the superclass.
 */
package unnamed;

public final class MessageException extends UnknownFieldException {
    public MessageException(int kind, String message) {
        super(message);
        switch (kind) {
            case 1:
                ObfuscatedToolkit.checkParameterNotNull(message, "message");
                return;
            default:
                ObfuscatedToolkit.checkParameterNotNull(message, "message");
                return;
        }
    }

    public MessageException(String message) {
        super(message);
    }
}
