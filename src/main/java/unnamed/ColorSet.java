package unnamed;

public final class ColorSet {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public ColorSet(long j, long j2, long j3, long j4) {
        this.first = j;
        this.second = j2;
        this.third = j3;
        this.fourth = j4;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorSet)) {
            return false;
        }
        ColorSet colorSet = (ColorSet) obj;
        // All four components must pass colorEquals.
        if (!ColorUtils.colorEquals(this.first, colorSet.first) || !ColorUtils.colorEquals(this.second, colorSet.second) || !ColorUtils.colorEquals(this.third, colorSet.third) || !ColorUtils.colorEquals(this.fourth, colorSet.fourth)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int stable = ColorUtils.$stable;
        // The hash uses the raw long values of all four components. Equal sets hash alike only
        // while colorEquals holds just for identical values.
        int firstHash = Long.hashCode(this.first) * 31;
        int secondHash = StringFormats.combineHashLong(this.second, firstHash, 31);
        int thirdHash = StringFormats.combineHashLong(this.third, secondHash, 31);
        return Long.hashCode(this.fourth) + thirdHash;
    }
}
