/*
 * An AppLogger subclass whose constructor only hands the value to the superclass.
 */
package unnamed;

public final class WrappedValue extends AppLogger {
    public WrappedValue(Object value) {
        super(value);
    }
}
