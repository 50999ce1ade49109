/*
 * Singleton edge spec that reports the shared bottom-start edge and uses a shared descriptor.
 * Every BottomStart equals every other one and hashes to one constant. Its serializer is built
 * lazily on the first serializer() call from a SerializerProvider, under PUBLICATION mode.
 */
package unnamed;

@SerializableMarker
public final class BottomStart implements EdgeSpec {
    public static final BottomStart INSTANCE = new BottomStart();
    public static final LayerStyle descriptor = (LayerStyle) EdgeDefaults.edgeDescriptor.getValue();
    public static final Object serializerLazy;

    static {
        SerializerProvider provider = new SerializerProvider(7);
        serializerLazy = Lazies.lazy(ThreadSafetyMode.PUBLICATION, provider);
    }

    @Override
    public final LayerStyle getDescriptor() {
        return descriptor;
    }

    @Override
    public final EdgeShape getEdge() {
        return SharedDefaults.bottomStartEdge;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any BottomStart instance counts as equal, not only INSTANCE, which keeps equals
        // consistent with the constant hash.
        if (!(other instanceof BottomStart)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 341474708;
    }

    public final ChildSerializer serializer() {
        return (ChildSerializer) ((LazyValue) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "BottomStart";
    }
}
