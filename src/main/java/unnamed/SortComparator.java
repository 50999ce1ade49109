/*
 * Comparator whose behaviour is chosen by kind, so one class serves several sort orders without a
 * subclass for each.
 */
package unnamed;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SortComparator implements Comparator {
    public final int kind;
    public final Object comparison;

    /**
     * kind 0 expects an array of key functions and kind 1 a NumberComparator. Any other kind
     * expects a two-argument function whose result is a Number.
     */
    public SortComparator(int kind, Object comparison) {
        this.kind = kind;
        this.comparison = comparison;
    }

    @Override // java.util.Comparator
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                Function1[] keySelectors = (Function1[]) this.comparison;
                int i = 0;
                // Keys are compared in array order, and the first nonzero result wins.
                // compareValues puts null before any value. An empty array, or all keys equal,
                // gives 0. For example, with keys (age, name), ages 30 and 30 tie, then names "a"
                // and "b" give a negative result.
                for (Function1 keySelector : keySelectors) {
                    i = ComparisonsKt.compareValues((Comparable) keySelector.invoke(a), (Comparable) keySelector.invoke(b));
                    if (i != 0) {
                        break;
                    }
                }
                return i;
            case 1:
                return ((Number) ((NumberComparator) this.comparison).compare(a, b)).intValue();
            default:
                // The boxed result is narrowed with intValue, so a Long outside int range wraps.
                return ((Number) ((Function2) this.comparison).invoke(a, b)).intValue();
        }
    }
}
