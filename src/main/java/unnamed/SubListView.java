/*
 * Presents a window of length elements starting at offset inside another immutable list, sharing
 * its backing array rather than copying it. Index checks use this view's length, and indices are
 * then shifted by offset before being passed to backing.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class SubListView extends BaseImmutableList {
    public final BaseImmutableList backing;
    public final transient int offset;
    public final transient int length;

    public SubListView(BaseImmutableList backing, int offset, int length) {
        super();
        this.backing = backing;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object[] getBackingArray() {
        return this.backing.getBackingArray();
    }

    @Override
    public int getEndIndex() {
        // Start and end are absolute positions in the shared array: for example, a backing start
        // of 2 with offset 3 and length 4 gives start 5 and end 9.
        return length + offset + backing.getStartIndex();
    }

    @Override
    public int getStartIndex() {
        return offset + backing.getStartIndex();
    }

    @Override
    public boolean isSubList() {
        return true;
    }

    @Override
    public Object get(int index) {
        IndexChecks.checkElementIndex(index, this.length);
        return this.backing.get(index + this.offset);
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public BaseImmutableList subList(int fromIndex, int toIndex) {
        IndexChecks.checkPositionIndexes(fromIndex, toIndex, length);
        BaseImmutableList list = backing;
        int j = offset;
        // Converts the range to backing indices and asks backing for the sublist; for example,
        // offset 3 with the range 1 to 2 requests 4 to 5.
        return list.subList(fromIndex + j, toIndex + j);
    }

    @Override
    public int size() {
        return length;
    }
}
