/*
 * Builds a sealed serializer for PresetData whose single registered subclass is PresetData itself,
 * encoded by CustomWidgetDataPresetSerializer. A new serializer is built on each call.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

public final class WidgetDataPresetSerializer {
    public static final WidgetDataPresetSerializer INSTANCE = new WidgetDataPresetSerializer();

    public final KSerializer serializer() {
        KClass baseClass = Reflection.getOrCreateKotlinClass(PresetData.class);
        // The subclass and serializer arrays are matched by index, so each holds exactly one
        // entry.
        KClass[] subclasses = {Reflection.getOrCreateKotlinClass(PresetData.class)};
        KSerializer[] serializers = {CustomWidgetDataPresetSerializer.INSTANCE};
        Annotation[] classAnnotations = new Annotation[0];
        SealedClassSerializer sealedSerializer = new SealedClassSerializer("io.github.exampledev.sukko.core.model.WidgetDataPreset", baseClass, subclasses, serializers, classAnnotations);
        return sealedSerializer;
    }
}
