/*
 * Wraps a long id that alone decides equality, hash and text form, and is serialized by
 * GlobalIdSerializer. The two-argument constructor is the deserialization path: seen1 must have
 * its 1 bit set, or the missing field is reported and an exception thrown. loadStyle looks up the
 * global by id in the session's strings and gives null when there is no session.
 */
package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.coroutines.Continuation;
import kotlinx.serialization.Serializable;

@Serializable(with = GlobalIdSerializer.class)
public final class GlobalId implements Reference, StyleResolver {
    public static final GlobalIdCompanion Companion;

    public final long id;

    static {
        Companion = new GlobalIdCompanion();
    }

    public GlobalId(int seen1, long id) {
        // E.g. seen1 1 or 3 passes; seen1 0 or 2 fails.
        if (1 == (seen1 & 1)) {
            this.id = id;
        } else {
            ComposeUtils.throwMissingFields(seen1, 1, GlobalIdSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public GlobalId(long id) {
        this.id = id;
    }

    @Override
    public final Object getResult() {
        // Each call returns a new mutable int state starting at 0.
        return SnapshotIntStateKt.mutableIntStateOf(0);
    }

    @Override
    public final Object loadStyle(Session session, Continuation continuation) {
        return session != null ? Session.findGlobal(session.getStrings(), this.id, continuation) : null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GlobalId)) {
            return false;
        }
        GlobalId globalId = (GlobalId) obj;
        return this.id == globalId.id;
    }

    @Override
    public final long getId() {
        return this.id;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.id);
    }

    @Override
    public final String toString() {
        return "Global(id=" + this.id + ")";
    }
}
