/*
 * Immutable holder for one int value, fixed at construction.
 */
package unnamed;

public final class IntValueHolder {

    public final int value;

    public IntValueHolder(int aValue) {
        value = aValue;
    }
}
