package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * size() delegates to getSize. Subclasses provide element access through getItem.
 */
public abstract class AbstractIndexedList extends AbstractList implements List, CollectionMarker {

    public AbstractIndexedList() {}

    public abstract Object getItem(int index);

    public abstract int getSize();

    @Override
    public final Object remove(int index) {
        return getItem(index);
    }

    @Override
    public final int size() {
        return getSize();
    }

    public AbstractIndexedList(int ignored) {}
}
