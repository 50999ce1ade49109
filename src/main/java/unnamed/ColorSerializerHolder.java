/*
 * Returns the single shared color serializer instance on every call.
 */
package unnamed;

public final class ColorSerializerHolder {
    public final ChildSerializer serializer() {
        return ColorSerializer.INSTANCE;
    }
}
