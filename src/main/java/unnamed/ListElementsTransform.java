/*
 * Edit operation that reads a start index and a list from the first two slots of its buffer. It
 * reports every list element to the listener at consecutive positions.
 */
package unnamed;

import java.util.List;

public final class ListElementsTransform extends EditOperation {
    public static final ListElementsTransform INSTANCE = new ListElementsTransform(0, 2, 1);

    @Override
    public final void apply(RingBuffer list, ElementListener listener, EditPath path, EditPosition position, EditFallback fallback) {
        int start = ((IntBox) list.getObjectAt(0)).value;
        List items = (List) list.getObjectAt(1);
        int length = items.size();
        for (int i = 0; i < length; i++) {
            Object obj = items.get(i);
            // Element i goes to position start + i. With start 3 and two items, position 3 and
            // then 4 each get onInserted followed by onChanged.
            int index = start + i;
            listener.onInserted(index, obj);
            listener.onChanged(index, obj);
        }
    }

    public ListElementsTransform(int first, int second, int third) {
        super(first, second, third);
    }
}
