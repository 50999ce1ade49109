/*
 * Orders two objects by applying selector to each and comparing the two results with the wrapped
 * comparator. Two instances are equal when both their selector and their comparator are equal, and
 * hashCode and toString are built from the same pair.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;

public final class ComparatorOnResultOf extends OrderingBase implements Serializable {
    public final MappingFunction selector;
    public final OrderingBase comparator;

    public ComparatorOnResultOf(MappingFunction selector, OrderingBase comparator) {
        super(0);
        this.selector = selector;
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        MappingFunction selector = this.selector;
        // selector runs once per argument on every comparison, so a sort calls it many times for
        // the same element.
        return this.comparator.compare(selector.apply(obj), selector.apply(obj2));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ComparatorOnResultOf)) {
            return false;
        }
        ComparatorOnResultOf comparatorOnResultOf = (ComparatorOnResultOf) obj;
        return this.selector.equals(comparatorOnResultOf.selector) && this.comparator.equals(comparatorOnResultOf.comparator);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.selector, this.comparator});
    }

    @Override
    public final String toString() {
        return this.comparator + ".onResultOf(" + this.selector + ")";
    }
}
