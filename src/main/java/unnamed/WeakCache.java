/*
 * Singleton holding one static WeakHashMap, whose entries can be dropped once their keys are no
 * longer strongly referenced.
 */
package unnamed;

import java.util.WeakHashMap;

public final class WeakCache {
    public static final WeakCache INSTANCE;
    public static final WeakHashMap cache;

    static {
        INSTANCE = new WeakCache();
        cache = new WeakHashMap();
    }
}
