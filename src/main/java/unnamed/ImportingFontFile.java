/*
 * Immutable pair of a font name and an import flag, equal when both fields match. hashCode is the
 * name's hash times 31 plus the flag's hash, and toString labels the flag as import.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImportingFontFile {
    public final String importingName;
    public final boolean isImport;

    public ImportingFontFile(String importingName, boolean isImport) {
        Intrinsics.checkNotNullParameter(importingName, "importingName");
        this.importingName = importingName;
        this.isImport = isImport;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ImportingFontFile) && Intrinsics.areEqual(this.importingName, ((ImportingFontFile) obj).importingName) && this.isImport == ((ImportingFontFile) obj).isImport;
        }
        return true;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isImport) + (this.importingName.hashCode() * 31);
    }

    public final String toString() {
        return "ImportingFontFile(importingName=" + this.importingName + ", import=" + this.isImport + ")";
    }
}
