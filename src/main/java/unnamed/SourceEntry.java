package unnamed;

/**
 * One entry ValuesBuilder records on the path to a matching source: the index, and two values the
 * code always leaves null.
 */
public final class SourceEntry {
    public final int index;
    public final Object first;
    public final Object second;

    public SourceEntry(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }
}
