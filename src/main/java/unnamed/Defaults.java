/*
 * Holds the constant DEFAULT_ID, set to 0 when the class loads.
 */
package unnamed;

public abstract class Defaults {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        new FlagState(false, FlagDefaults.DEFAULT);
    }
}
