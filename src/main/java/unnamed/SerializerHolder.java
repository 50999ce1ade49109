/*
 * serializer() always returns the shared bU.a instance typed as u00.
 */
package unnamed;

public final class SerializerHolder {
    public final u00 serializer() {
        return bU.a;
    }
}
