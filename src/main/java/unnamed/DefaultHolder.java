/*
 * Holds one shared DefaultInstance, created when this class is first initialized.
 */
package unnamed;

public abstract class DefaultHolder {
    public static final DefaultInstance instance = new DefaultInstance();
}
