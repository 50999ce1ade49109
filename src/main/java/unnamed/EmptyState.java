package unnamed;

/**
 * A state holding only an active flag. getExtra always returns null, and toString prints
 * Empty{Active} or Empty{New}.
 */
public final class EmptyState implements ActiveState {
    public final boolean active;

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public Extra getExtra() {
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
