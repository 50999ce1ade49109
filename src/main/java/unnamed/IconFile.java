package unnamed;

/**
 * Serializable value naming an icon file inside an icon pack. svgFileName is derived and plays no
 * part in equality.
 */
@SerializableType
public final class IconFile {
    public final String fileName;
    public final IconPack iconPack;
    public final String svgFileName;
    public static final IconFileCompanion Companion = new IconFileCompanion();
    /**
     * Per-field serializers. fileName needs none. The iconPack serializer is built lazily in
     * PUBLICATION mode, so concurrent first uses may each build one.
     */
    public static final LazyHolder[] $childSerializers = {null, LazyFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new IndexedSupplier(13))};

    public IconFile(String fileName, IconPack iconPack) {
        ObfuscatedToolkit.checkParameterNotNull(fileName, "fileName");
        ObfuscatedToolkit.checkParameterNotNull(iconPack, "iconPack");
        this.fileName = fileName;
        this.iconPack = iconPack;
        // Built from fileName and ".svg". It is recomputed in both constructors, so it always
        // follows fileName.
        this.svgFileName = StringHelpers.combine(fileName, ".svg");
    }

    public IconFile(int seenFields, String str, IconPack iconPack) {
        // Bits 0 and 1 of seenFields mark fileName and iconPack as read, and both are required.
        // For example, seenFields 1 gives 1&3 = 1, which reports a missing field.
        if (3 != (seenFields & 3)) {
            ComposeUtils.throwMissingFields(seenFields, 3, IconFileSerializer.INSTANCE.getDescriptor());
            // throwMissingFields is expected to throw. throw null guarantees the constructor
            // cannot continue either way.
            throw null;
        }
        this.fileName = str;
        this.iconPack = iconPack;
        this.svgFileName = StringHelpers.combine(str, ".svg");
    }

    public final CacheDirectory resolve(CacheDirectory filesDirPath) {
        ObfuscatedToolkit.checkParameterNotNull(filesDirPath, "filesDirPath");
        // Resolves the plain fileName, not svgFileName, under the pack's directory.
        return this.iconPack.directory(filesDirPath).child(this.fileName);
    }

    @Override
    public final int hashCode() {
        // Hash and equals use only fileName and iconPack.
        return (this.fileName.hashCode() * 31) + this.iconPack.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IconFile)) {
            return false;
        }
        IconFile iconFile = (IconFile) other;
        if (!ObfuscatedToolkit.nullSafeEquals(this.fileName, iconFile.fileName)) {
            return false;
        }
        if (!ObfuscatedToolkit.nullSafeEquals(this.iconPack, iconFile.iconPack)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "IconFile(fileName=" + this.fileName + ", iconPack=" + this.iconPack + ")";
    }
}
