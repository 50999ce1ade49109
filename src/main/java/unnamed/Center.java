package unnamed;

/**
 * Stateless singleton: all Center objects are equal, share one fixed hash, and getAlignment always
 * returns 3. The serializer is created lazily, on demand.
 */
@SerializableMarker
public final class Center implements AlignmentSpec {
    public static final Center INSTANCE = new Center();
    public static final LayerStyle descriptor = (LayerStyle) ShapeDefaults.alignmentDescriptor.getValue();
    public static final Object serializerLazy$delegate;

    static {
        AlignmentSerializerProvider provider = new AlignmentSerializerProvider(23);
        serializerLazy$delegate = Lazies.lazy(ThreadSafetyMode.PUBLICATION, provider);
    }

    @Override
    public final LayerStyle getDescriptor() {
        return descriptor;
    }

    @Override
    public final int getAlignment() {
        return 3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Center)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2057160512;
    }

    public final ChildSerializer serializer() {
        return (ChildSerializer) ((LazyValue) serializerLazy$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "Center";
    }
}
