/*
 * An icon's file name paired with the icon pack it belongs to, made serializable through
 * IconFileSerializer. The deserializing constructor checks that both fields were read. resolve
 * builds the icon's path under a given files directory. Equality, hashing and text form use only
 * fileName and iconPack.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import okio.Path;

@Serializable(with = IconFileSerializer.class)
public final class IconFile {
    public final String fileName;
    public final IconPack iconPack;
    public final String svgFileName;
    public static final IconFileCompanion Companion = new IconFileCompanion();
    /**
     * Index 0, fileName, needs no entry here. Index 1 builds the IconPack serializer lazily; in
     * PUBLICATION mode racing threads may each compute it, but only one result is kept.
     */
    public static final Lazy[] $childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> IconPack.Companion.serializer())};

    public IconFile(String fileName, IconPack iconPack) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(iconPack, "iconPack");
        this.fileName = fileName;
        this.iconPack = iconPack;
        // svgFileName is derived from fileName, and equals, hashCode and toString leave it out.
        this.svgFileName = Intrinsics.stringPlus(fileName, ".svg");
    }

    public IconFile(int seenFields, String fileName, IconPack iconPack) {
        // seenFields must have both low bits set, one bit per field. For example, 1 gives 1 & 3 =
        // 1, not 3, so the missing-field exception is thrown.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, IconFileSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.fileName = fileName;
        this.iconPack = iconPack;
        this.svgFileName = Intrinsics.stringPlus(fileName, ".svg");
    }

    public final Path resolve(Path filesDirPath) {
        Intrinsics.checkNotNullParameter(filesDirPath, "filesDirPath");
        // The plain fileName, not svgFileName, is resolved under the pack's directory.
        return this.iconPack.directory(filesDirPath).resolve(this.fileName);
    }

    @Override
    public final int hashCode() {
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
        if (!Intrinsics.areEqual(this.fileName, iconFile.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iconPack, iconFile.iconPack)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "IconFile(fileName=" + this.fileName + ", iconPack=" + this.iconPack + ")";
    }
}
