/*
 * Pairs a parent coroutine context with two equal-length arrays, slots and contents, both sized at
 * construction, plus an int count starting at zero.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class ElementBuffer {
    public final CoroutineContext parent;

    public final ThreadContextElement[] contents;

    public int count;

    public ElementBuffer(int size, CoroutineContext parent) {
        this.parent = parent;
        this.slots = new Object[size];
        this.contents = new ThreadContextElement[size];
    }

    public final Object[] slots;


}
