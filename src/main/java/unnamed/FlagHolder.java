/*
 * Holds an ItemList created with 4 and an enabled flag that is always true.
 */
package unnamed;

public final class FlagHolder {

    public final ItemList items = new ItemList(4);
    public final boolean enabled;

    public FlagHolder() {
        enabled = true;
    }
}
