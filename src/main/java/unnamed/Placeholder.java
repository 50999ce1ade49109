/*
 * Class with one eagerly created instance and no state or behavior.
 */
package unnamed;

public final class Placeholder {
    public static final Placeholder instance;

    static {
        instance = new Placeholder();
    }
}
