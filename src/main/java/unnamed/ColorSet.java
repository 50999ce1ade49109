/*
 * Holds four long values compared and hashed by value, so two sets with the same four longs are
 * interchangeable as map or set keys.
 */
package unnamed;

public final class ColorSet {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public ColorSet(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorSet)) {
            return false;
        }
        ColorSet colorSet = (ColorSet) obj;
        // All four packed components must be equal.
        if (this.first != colorSet.first || this.second != colorSet.second || this.third != colorSet.third || this.fourth != colorSet.fourth) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash uses the raw long values of all four components, as equals does.
        int firstHash = Long.hashCode(this.first) * 31;
        // Each step multiplies the running total by 31 before adding the next component's hash, in
        // field order.
        int secondHash = (Long.hashCode(this.second) + firstHash) * 31;
        int thirdHash = (Long.hashCode(this.third) + secondHash) * 31;
        return Long.hashCode(this.fourth) + thirdHash;
    }
}
