/*
 * Each child thread gets its own HashMap copy of the parent's map, so later writes stay within one
 * thread; a null parent value stays null.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class MapThreadLocal extends InheritableThreadLocal {
    @Override
    public final Object childValue(Object parentValue) {
        Map map = (Map) parentValue;
        if (map == null) {
            return null;
        }
        return new HashMap<>(map);
    }
}
