/*
 * Wraps a list and delegates both equality and hashing to that list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ItemList implements ItemListContent {
    public final List items;

    public ItemList(final List items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ItemList)) {
            return false;
        } else {
            ItemList itemList = (ItemList) o;
            return Intrinsics.areEqual(this.items, itemList.items);
        }
    }

    @Override
    public int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public String toString() {
        // Elements are joined with no separator, prefix or postfix, and the limit of -1 means
        // nothing is truncated; for example, items a and b print as ab.
        return CollectionsKt.joinToString(
                this.items, "", "", "", -1, "...", null
        );
    }
}
