/*
 * Immutable holder for one int id.
 */
package unnamed;

public final class IntWrapper {
    public final int id;

    public IntWrapper(int id) {
        this.id = id;
    }
}
