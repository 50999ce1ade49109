package unnamed;

/**
 * Two separate marker symbols, each carrying its own name.
 */
public abstract class TaskSymbols {
    public static final Symbol REMOVED_TASK = new Symbol("REMOVED_TASK", 6, false);
    public static final Symbol CLOSED_EMPTY = new Symbol("CLOSED_EMPTY", 6, false);
}
