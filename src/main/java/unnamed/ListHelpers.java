/*
 * Offers two static list helpers: one concatenates nested iterables into a new list, the other
 * reads a size without iterating.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListHelpers {
    public static ArrayList flattenLists(List collection) {
        ArrayList result = new ArrayList<>();
        Iterator iterator = collection.iterator();
        while(iterator.hasNext()) {
            // Each element must be Iterable; order is kept, so [[1,2],[3]] becomes [1,2,3].
            CollectionsKt.addAll(result, ((Iterable)iterator.next()));
        }

        return result;
    }

    public static int countOrDefault(Iterable iterable, int defaultValue) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        // Non-Collection iterables are never walked; the caller's defaultValue is returned for
        // them.
        return iterable instanceof Collection ? ((Collection)iterable).size() : defaultValue;
    }
}
