/*
 * A set view backed by a CompactMap. size reads the map's size field live, and each iterator call
 * starts a new CompactMapIterator.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class KeySetView extends AbstractSet {
    public final CompactMap map;

    public KeySetView(CompactMap map) {
        this.map = map;
    }

    @Override
    public final Iterator iterator() {
        return new CompactMapIterator(this.map);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
