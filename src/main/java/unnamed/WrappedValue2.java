/*
 * Setting value wrapping an ItemList: equality delegates to ItemList.equals, the hash uses only
 * the list's items, and toString wraps the value in brackets.
 */
package unnamed;

public final class WrappedValue2 implements SettingValue {
    public final ItemList value;

    public WrappedValue2(ItemList value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof WrappedValue2) && this.value.equals(((WrappedValue2) obj).value);
        }
        return true;
    }

    public final int hashCode() {
        return this.value.items.hashCode();
    }

    public final String toString() {
        return "[" + this.value + "]";
    }
}
