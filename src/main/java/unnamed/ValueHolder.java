/*
 * Holds a single Handle reference that is fixed at construction.
 */
package unnamed;

public final class ValueHolder {
    public final Handle value;

    public ValueHolder(Handle value) {
        this.value = value;
    }
}
