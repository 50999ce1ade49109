/*
 * Three-argument function; ListItemContent uses its result as a row label.
 */
package unnamed;

import kotlin.Function;

public interface ContentSlot extends Function {
    Object render(Object item, Object composer, Object changedFlags);
}
