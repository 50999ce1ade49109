package unnamed;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

/**
 * A state holding only an active flag. getList always returns null, and toString prints
 * Empty{Active} or Empty{New}.
 */
public final class EmptyState implements Incomplete {
    public final boolean active;

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public NodeList getList() {
        return null;
    }

    public EmptyState(boolean active) {
        this.active = active;
    }

    @Override
    public String toString() {
        return new StringBuilder()
            .append("Empty{")
            .append(active ? "Active" : "New")
            .append('}')
            .toString();
    }
}
