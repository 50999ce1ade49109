/*
 * Key wrapping a name. Two keys are equal only when they are the same class and have equal names,
 * where a null name matches only another null name.
 */
package unnamed;

public final class StringKey {

    public final String name;

    public StringKey(String name) {
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || StringKey.class != other.getClass()) return false;
        StringKey stringKey = (StringKey)other;
        return !(name != null ? !name.equals(stringKey.name)
                : stringKey.name != null);
    }

    @Override
    public final int hashCode() {
        // Mixes the name's hash, a false flag and TextLength.Short's hash, so equal names always
        // give equal hashes, as equals requires.
        int result = HashHelpers.mixBoolean(name.hashCode() * 961, 31, false);
        return TextLength.Short.hashCode() + result;
    }
}
