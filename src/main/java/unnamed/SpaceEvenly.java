package unnamed;

/**
 * Stateless singleton. equals accepts any SpaceEvenly, so decoded copies match INSTANCE, and the
 * constant hashCode keeps that consistent.
 */
@SerializableMarker
public final class SpaceEvenly implements SlotArrangement, SlotStateProvider {
    public static final SpaceEvenly INSTANCE = new SpaceEvenly();

    public static final LayerStyle style;

    public static final Object serializerDelegate;

    static {
        style = (LayerStyle) LayerDefaults.spaceEvenlyStyle.getValue();
        SerializerFactory factory = new SerializerFactory(2);
        // The serializer is built lazily on the first serializer() call, not at class load.
        serializerDelegate = Lazies.create(LazyMode.PUBLICATION, factory);
    }

    @Override
    public final SlotState getSlotState() {
        return Slots.EVEN;
    }

    @Override
    public final SlotSpacing getSlotSpacing() {
        return Slots.EVEN;
    }

    @Override
    public final LayerStyle getStyle() {
        return style;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SpaceEvenly);
    }

    @Override
    public final int hashCode() {
        return 1374619537;
    }

    public final ChildSerializer serializer() {
        return (ChildSerializer) ((PropertyDelegate) serializerDelegate).getValue();
    }

    @Override
    public final String toString() {
        return "SpaceEvenly";
    }
}
