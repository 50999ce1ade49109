/*
 * A stateless singleton text shape whose brush is built once from two points and then reused from
 * ShapeBrushes.slanted.
 */
package unnamed;

@SerializableType
public final class SlantedShape implements TextShape
{
    public static final SlantedShape INSTANCE;
    public static final LayerStyle descriptor;
    public static final Object serializerLazy;
    
    @Override
    public final LayerStyle getDescriptor() {
        return SlantedShape.descriptor;
    }
    
    @Override
    public final ShapeBrush createBrush() {
        final BrushBuilder instance = ShapeBrushes.builder;
        ShapeBrush brush;
        // The first call builds and stores the brush; later calls return the stored one.
        if ((brush = ShapeBrushes.slanted) == null) {
            // Each point packs two floats into one long: the first goes in the high 32 bits, and
            // the second is masked into the low 32 bits so its sign does not spill into the high
            // half.
            brush = BrushBuilder.build(instance, ComposeUtilsKt.asFixedList(new ShapePoint[] { new ShapePoint((long)Float.floatToRawIntBits(0.926f) << 32 | Float.floatToRawIntBits(0.97f) & 0xFFFFFFFFL, new ControlPair(0.189f, 0.811f)), new ShapePoint((long)Float.floatToRawIntBits(-0.021f) << 32 | Float.floatToRawIntBits(0.967f) & 0xFFFFFFFFL, new ControlPair(0.187f, 0.057f)) }), 2, 12).finish();
            ShapeBrushes.slanted = brush;
        }
        return brush;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof SlantedShape && true);
    }
    
    @Override
    public final int hashCode() {
        // Fixed, because every SlantedShape is equal to every other.
        return 1887803624;
    }
    
    public final ValueSerializer serializer() {
        return (ValueSerializer)((PropertyDelegate)SlantedShape.serializerLazy).getValue();
    }
    
    @Override
    public final String toString() {
        return "Slanted";
    }
    
    static {
        INSTANCE = new SlantedShape();
        descriptor = (LayerStyle)StyleDescriptors.slanted.getValue();
        serializerLazy = Lazies.lazyOf(LazyMode.PUBLICATION, new ShapeSerializerFactory(11));
    }
}
