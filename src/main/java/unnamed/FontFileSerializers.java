/*
 * Builds a polymorphic serializer for the built-in font family, with the FontFile base class and
 * five singleton subclasses. Each subclass is paired by position with an ObjectSerializer that
 * carries its serial name and instance. A new serializer is built on every call.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

public final class FontFileSerializers {
    public static final FontFileSerializers INSTANCE_HOLDER = new FontFileSerializers();

    public final KSerializer serializer() {
        // The KClass array and the serializer array must stay the same length and order, because
        // kotlinx SealedClassSerializer pairs them index by index.
        return new SealedClassSerializer("com.example.sukko.core.fontfiles.FontFile.BuiltIn", Reflection.getOrCreateKotlinClass(FontFile.class), new KClass[]{Reflection.getOrCreateKotlinClass(CursiveFont.class), Reflection.getOrCreateKotlinClass(MonospaceFont.class), Reflection.getOrCreateKotlinClass(SansSerifFont.class), Reflection.getOrCreateKotlinClass(SerifFont.class), Reflection.getOrCreateKotlinClass(SystemFont.class)}, new KSerializer[]{new ObjectSerializer("com.example.sukko.core.fontfiles.FontFile.Cursive", CursiveFont.INSTANCE, new Annotation[0]), new ObjectSerializer("com.example.sukko.core.fontfiles.FontFile.Monospace", MonospaceFont.INSTANCE, new Annotation[0]), new ObjectSerializer("com.example.sukko.core.fontfiles.FontFile.SansSerif", SansSerifFont.INSTANCE, new Annotation[0]), new ObjectSerializer("com.example.sukko.core.fontfiles.FontFile.Serif", SerifFont.INSTANCE, new Annotation[0]), new ObjectSerializer("com.example.sukko.core.fontfiles.FontFile.System", SystemFont.INSTANCE, new Annotation[0])}, new Annotation[0]);
    }
}
