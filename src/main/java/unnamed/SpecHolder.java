/*
 * Holds one shared SpecProvider, built at class load from IndexedFactory(27).
 */
package unnamed;

public abstract class SpecHolder {
    public static final SpecProvider defaultSpec;

    static {
        final IndexedFactory factory = new IndexedFactory(27);
        defaultSpec = new SpecProvider(factory);
    }
}
