/*
 * Wraps a non-null element serializer in a new typed serializer on every call.
 */
package unnamed;

public final class TypedSerializerFactory {
    public final <T> ChildSerializer serializer(ChildSerializer typeSerial0) {
        ObfuscatedToolkit.checkParameterNotNull(typeSerial0, "typeSerial0");
        return new TypedSerializer(typeSerial0);
    }
}
