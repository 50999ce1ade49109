/*
 * Map interface that also carries MappedMarker and can produce a PersistentMapBuilder.
 */
package unnamed;

import java.util.Map;

public interface PersistentMap extends Map, MappedMarker {
    PersistentMapBuilder builder();
}
