/*
 * Hands out the shared ActionSerializer.INSTANCE singleton as a ChildSerializer on every call.
 */
package unnamed;

public final class ActionSerializerProvider {
    public final ChildSerializer serializer() {
        return ActionSerializer.INSTANCE;
    }
}
