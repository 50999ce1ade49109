/*
 * Holds metadata for one zip entry: path, sizes, offset, compression method, CRC, version fields,
 * optional times and attributes, and an initially empty list of extra fields. The second
 * constructor takes a bit mask that swaps chosen arguments for defaults before calling the first.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import okio.Path;

public final class ZipEntryInfo {
    public final Path canonicalPath;
    public final boolean directory;
    public final String comment;
    public final long compressedSize;
    public final long uncompressedSize;
    public final long diskOffset;
    public final int compressionMethod;
    public final long crc;
    public final int versionMadeBy;
    public final int versionNeeded;
    public final Long lastModified;
    public final Long lastAccessed;
    public final Long creationTime;
    public final Integer externalAttributes;
    public final Integer internalAttributes;
    public final Integer flags;
    public final ArrayList extraFields;

    public ZipEntryInfo(Path canonicalPath,
                        boolean directory,
                        String comment,
                        long compressedSize,
                        long uncompressedSize,
                        long diskOffset,
                        int compressionMethod,
                        long crc,
                        int versionMadeBy,
                        int versionNeeded,
                        Long lastModified,
                        Long lastAccessed,
                        Long creationTime,
                        Integer externalAttributes,
                        Integer internalAttributes,
                        Integer flags) {
        // Only canonicalPath and comment are null-checked; the boxed Long and Integer fields may
        // be null.
        Intrinsics.checkNotNullParameter(canonicalPath, "canonicalPath");
        Intrinsics.checkNotNullParameter(comment, "comment");
        this.canonicalPath = canonicalPath;
        this.directory = directory;
        this.comment = comment;
        this.compressedSize = compressedSize;
        this.uncompressedSize = uncompressedSize;
        this.diskOffset = diskOffset;
        this.compressionMethod = compressionMethod;
        this.crc = crc;
        this.versionMadeBy = versionMadeBy;
        this.versionNeeded = versionNeeded;
        this.lastModified = lastModified;
        this.lastAccessed = lastAccessed;
        this.creationTime = creationTime;
        this.externalAttributes = externalAttributes;
        this.internalAttributes = internalAttributes;
        this.flags = flags;
        // extraFields is not a parameter; every instance starts with its own empty list.
        this.extraFields = new ArrayList();
    }

    // Each set bit of index replaces the matching argument with its default value
    public ZipEntryInfo(Path canonicalPath, boolean directory, String comment, long compressedSize, long uncompressedSize, long diskOffset, int compressionMethod, long crc, int versionMadeBy, int versionNeeded, Long lastModified, Long lastAccessed, Long creationTime, int index) {
        // Bits 4 through 512 default comment to the empty string and the size, offset, method, CRC
        // and version values to -1; bits 1024, 2048 and 4096 set the three times to null. Bits 1
        // and 2 are not tested, so canonicalPath and directory are always used, and the three
        // attribute and flag values are always null. Example: index 24 sets bits 8 and 16, so both
        // sizes become -1.
        this(canonicalPath, directory, (index & 4) != 0 ? "" : comment, (index & 8) != 0 ? -1L : compressedSize, (index & 16) != 0 ? -1L : uncompressedSize, (index & 32) != 0 ? -1L : diskOffset, (index & 64) != 0 ? -1 : compressionMethod, (index & 128) != 0 ? -1L : crc, (index & 256) != 0 ? -1 : versionMadeBy, (index & 512) != 0 ? -1 : versionNeeded, (index & 1024) != 0 ? null : lastModified, (index & 2048) != 0 ? null : lastAccessed, (index & 4096) != 0 ? null : creationTime, null, null, null);
    }
}
