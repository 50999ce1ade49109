/*
 * Builds a sealed serializer for ShapeSource that maps six subclasses to child serializers by
 * position. Arch, Circle and Slanted use singleton serializers keyed by their qualified names, and
 * the other three use their own serializer instances.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class ShapeSourceSerializer {
    public static final ShapeSourceSerializer INSTANCE = new ShapeSourceSerializer();

    /**
     * Builds a new serializer on each call; nothing is cached in INSTANCE.
     */
    public final ChildSerializer serializer() {
        // The class array and the serializer array are matched by index, so a subclass added to
        // one must go in at the same position in the other.
        SealedSerializer serializer = new SealedSerializer("com.example.sukko.core.model.basic.ShapeSource", ClassReferences.of(ShapeSource.class), new ClassReference[]{ClassReferences.of(ArchShape.class), ClassReferences.of(CircleShape.class), ClassReferences.of(SlantedShape.class), ClassReferences.of(RoundedCornersShape.class), ClassReferences.of(PillShape.class), ClassReferences.of(CutCornersPercent.class)}, new ChildSerializer[]{new SingletonSerializer("com.example.sukko.core.model.basic.ShapeSource.Arch", ArchShape.INSTANCE, new Annotation[0]), new SingletonSerializer("com.example.sukko.core.model.basic.ShapeSource.Circle", CircleShape.INSTANCE, new Annotation[0]), new SingletonSerializer("com.example.sukko.core.model.basic.ShapeSource.Slanted", SlantedShape.INSTANCE, new Annotation[0]), RoundedCornersShapeSerializer.INSTANCE, PillShapeSerializer.INSTANCE, CutCornersPercentSerializer.INSTANCE});
        serializer.classAnnotations = ComposeUtilsKt.asFixedList(new Annotation[0]);
        return serializer;
    }
}
