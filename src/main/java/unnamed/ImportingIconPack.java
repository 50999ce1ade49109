/*
 * Immutable value made of an id, a non-null name and a non-null importer action; it is compared,
 * hashed and printed over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImportingIconPack {
    public final long importingId;

    public final String importingName;

    public final IconPackImporter action;

    public ImportingIconPack(final long importingId, final String importingName, final IconPackImporter action) {
        // A null name or action fails here, at construction, so equals, hashCode and toString can
        // use both fields without null checks.
        Intrinsics.checkNotNullParameter(importingName, "importingName");
        Intrinsics.checkNotNullParameter(action, "action");
        this.importingId = importingId;
        this.importingName = importingName;
        this.action = action;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ImportingIconPack)) {
            return false;
        }
        ImportingIconPack importingIconPack = (ImportingIconPack) o;
        if (this.importingId != importingIconPack.importingId) {
            return false;
        } else if (!Intrinsics.areEqual(this.importingName, importingIconPack.importingName)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.action, importingIconPack.action);
        }
    }

    @Override
    public int hashCode() {
        // Traced: id 5 hashes to 5, so with a name hash of 1 and an action hash of 2 the result is
        // (5 * 31 + 1) * 31 + 2 = 4838.
        int result = (Long.hashCode(this.importingId) * 31 + this.importingName.hashCode()) * 31;
        return this.action.hashCode() + result;
    }

    @Override
    public String toString() {
        return "ImportingIconPack(importingId=" + this.importingId + ", importingName=" + this.importingName + ", action=" + this.action + ")";
    }
}
