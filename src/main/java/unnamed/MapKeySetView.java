/*
 * Set of a map's keys: membership and size come from the map, while iteration, asList and array
 * copies come from the paired list.
 */
package unnamed;

public final class MapKeySetView extends ImmutableSetBase {
    public final transient BackingMap map;
    public final transient BackingList list;

    public MapKeySetView(BackingMap backingMap, BackingList backingList) {
        this.map = backingMap;
        this.list = backingList;
    }

    @Override
    public final ImmutableList asList() {
        return this.list;
    }

    @Override
    public final int copyIntoArray(int i, Object[] objArr) {
        return this.list.copyIntoArray(i, objArr);
    }

    @Override
    public final boolean contains(Object obj) {
        // A key that maps to null counts as absent, because contains tests get for non-null.
        return this.map.get(obj) != null;
    }

    @Override
    public final boolean isPartialView() {
        // Always reports a partial view, since it is backed by other collections.
        return true;
    }

    @Override
    public final ImmutableIterator iterator() {
        return this.list.listIterator(0);
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
