package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class ListSortUtils extends SortUtilsBase {
    public static void sortInPlace(List list, Comparator comparator) {
        ObfuscatedToolkit.checkParameterNotNull(list, "<this>");
        ObfuscatedToolkit.checkParameterNotNull(comparator, "comparator");
        // With 0 or 1 elements the list is left untouched and the comparator is never called.
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
