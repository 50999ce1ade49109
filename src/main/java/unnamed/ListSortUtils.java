/*
 * Sorts a list in place with the given comparator after null checks, and leaves lists of zero or
 * one element untouched.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ListSortUtils {
    public static void sortInPlace(List list, Comparator comparator) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(comparator, "comparator");
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
