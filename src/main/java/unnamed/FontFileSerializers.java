package unnamed;

import java.lang.annotation.Annotation;

/**
 * Serializer for the built-in font types.
 */
public final class FontFileSerializers {
    public static final FontFileSerializers INSTANCE_HOLDER = new FontFileSerializers();

    public final ChildSerializer serializer() {
        // The subclass array and the serializer array are parallel. Entry n of one must describe
        // entry n of the other, and their serial names must match DefaultsSupplier.
        SealedClassSerializer serializer = new SealedClassSerializer("com.example.sukko.core.fontfiles.FontFile.BuiltIn", ClassReferences.of(FontFile.class), new KClassBase[]{ClassReferences.of(CursiveFont.class), ClassReferences.of(MonospaceFont.class), ClassReferences.of(SansSerifFont.class), ClassReferences.of(SerifFont.class), ClassReferences.of(SystemFont.class)}, new ChildSerializer[]{new FontEntry("com.example.sukko.core.fontfiles.FontFile.Cursive", CursiveFont.INSTANCE, new Annotation[0]), new FontEntry("com.example.sukko.core.fontfiles.FontFile.Monospace", MonospaceFont.INSTANCE, new Annotation[0]), new FontEntry("com.example.sukko.core.fontfiles.FontFile.SansSerif", SansSerifFont.INSTANCE, new Annotation[0]), new FontEntry("com.example.sukko.core.fontfiles.FontFile.Serif", SerifFont.INSTANCE, new Annotation[0]), new FontEntry("com.example.sukko.core.fontfiles.FontFile.System", SystemFont.INSTANCE, new Annotation[0])});
        // No annotations are attached to this serializer.
        serializer.annotationList = ComposeUtilsKt.asList(new Annotation[0]);
        return serializer;
    }
}
