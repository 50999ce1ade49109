/*
 * Named sentinel Symbols, REMOVED_TASK and CLOSED_EMPTY, told apart by identity.
 */
package unnamed;

import kotlinx.coroutines.internal.Symbol;

public abstract class TaskSymbols {
    public static final Symbol REMOVED_TASK = new Symbol("REMOVED_TASK");
    public static final Symbol CLOSED_EMPTY = new Symbol("CLOSED_EMPTY");
}
