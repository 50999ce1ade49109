package unnamed;

public interface ContentSlot extends SlotBase {
    /**
     * Renders item with the given composer. ListItemContent casts the result to a String label.
     */
    Object render(Object item, Object composer, Object changedFlags);
}
