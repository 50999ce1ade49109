/*
 * Lets subclasses supply only getSize and removeAt to get a mutable list on top of AbstractList;
 * the Kotlin marker interface makes Kotlin code treat instances as a MutableList.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import kotlin.jvm.internal.markers.KMutableList;

/**
 * size() delegates to getSize, and remove(int) to removeAt, which subclasses implement.
 */
public abstract class AbstractIndexedList extends AbstractList implements List, KMutableList {

    public AbstractIndexedList() {}

    public abstract Object removeAt(int index);

    public abstract int getSize();

    /**
     * Final so subclasses cannot override removal here and bypass removeAt.
     */
    @Override
    public final Object remove(int index) {
        return removeAt(index);
    }

    @Override
    public final int size() {
        return getSize();
    }

    public AbstractIndexedList(int ignored) {}
}
