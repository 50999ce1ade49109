/*
 * Immutable record of a capture event: an id, a timestamp, an event type and an optional
 * structure, with value equality, hashing and a readable toString.
 */
package unnamed;

public final class ContentCaptureEvent {
    public final int id;
    public final StructureCompat structureCompat;
    public final long timestamp;
    public final EventType type;

    /**
     * Parameters map in order: i to id, j to timestamp, then type and structure. structureCompat
     * may be null.
     */
    public ContentCaptureEvent(int i, long j, EventType eventType, StructureCompat structureCompat) {
        this.id = i;
        this.timestamp = j;
        this.type = eventType;
        this.structureCompat = structureCompat;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentCaptureEvent)) {
            return false;
        }
        ContentCaptureEvent contentCaptureEvent = (ContentCaptureEvent) obj;
        // type is compared with != (identity), while structureCompat is compared null-safely, so
        // two events that both lack a structure can be equal.
        if (this.id != contentCaptureEvent.id || this.timestamp != contentCaptureEvent.timestamp || this.type != contentCaptureEvent.type || !Intrinsics.nullSafeEquals(this.structureCompat, contentCaptureEvent.structureCompat)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int iHashCode = Integer.hashCode(this.id) * 31;
        // The timestamp is folded into the id's hash through StringFormats.combineHashLong,
        // stepping by 31.
        int timestampHash = StringFormats.combineHashLong(this.timestamp, iHashCode, 31);
        int typeHash = (this.type.hashCode() + timestampHash) * 31;
        StructureCompat structureCompat = this.structureCompat;
        // A null structure adds 0, which agrees with the null-safe comparison in equals.
        return typeHash + (structureCompat == null ? 0 : structureCompat.hashCode());
    }

    public final String toString() {
        return "ContentCaptureEvent(id=" + this.id + ", timestamp=" + this.timestamp + ", type=" + this.type + ", structureCompat=" + this.structureCompat + ")";
    }
}
