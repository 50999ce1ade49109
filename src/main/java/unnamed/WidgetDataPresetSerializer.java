package unnamed;

import java.lang.annotation.Annotation;

public final class WidgetDataPresetSerializer {
    public static final WidgetDataPresetSerializer INSTANCE = new WidgetDataPresetSerializer();

    /**
     * Polymorphic serializer for WidgetData with only DataPreset registered, so no other subclass
     * can be encoded through it.
     */
    public final KSerializer serializer() {
        ClassReference baseClass = Reflection.kotlinClass(WidgetData.class);
        KClass[] subclasses = {Reflection.kotlinClass(DataPreset.class)};
        KSerializer[] serializers = {DataPresetSerializer.INSTANCE};
        Annotation[] classAnnotations = new Annotation[0];
        // The serial name is written into encoded data, so changing it breaks reading earlier
        // output.
        SealedSerializer sealedSerializer = new SealedSerializer("io.github.exampledev.sukko.core.model.WidgetDataPreset", baseClass, subclasses, serializers);
        sealedSerializer.classAnnotations = ArrayUtils.asList(classAnnotations);
        return sealedSerializer;
    }
}
