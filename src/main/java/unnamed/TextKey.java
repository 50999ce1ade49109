/*
 * Lp0 key whose identity is the string j00.a derives from a Kk; equals, hashCode and toString all
 * use that string.
 */
package unnamed;

public final class TextKey implements Lp0 {
    public final String value;

    public TextKey(final Kk klass) {
        this.value = j00.a(klass);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        // Requires the exact same class, so a subclass instance never compares equal.
        if (other == null || TextKey.class != other.getClass()) return false;
        return JY.w(value, ((TextKey) other).value);
    }

    public int hashCode() {
        return value.hashCode();
    }

    public final String toString() {
        return value;
    }
}
