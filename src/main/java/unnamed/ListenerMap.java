/*
 * Listener collection that keeps entries in insertion order and can close them all together.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ListenerMap extends ListenerBase {
    public final LinkedHashMap entries = new LinkedHashMap<>();

    /**
     * Values are closed in insertion order. They stay in the map afterwards, and a value that is
     * not a ClosableListener throws ClassCastException.
     */
    @Override
    public final void closeAll() {
        for (Map.Entry entry : (Set<Map.Entry>) entries.entrySet()) {
            ((ClosableListener) entry.getValue()).close();
        }
    }
}
