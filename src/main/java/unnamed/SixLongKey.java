package unnamed;

public final class SixLongKey {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;
    public final long fifth;
    public final long sixth;

    public SixLongKey(long a, long b, long c, long d, long e, long f) {
        this.first = a;
        this.second = b;
        this.third = c;
        this.fourth = d;
        this.fifth = e;
        this.sixth = f;
    }

    @Override
    public final int hashCode() {
        // triggers PackedColor class initialization
        int marker = PackedColor.initMarker;
        // Polynomial hash over the six raw longs: first times 31, each middle field mixed in by
        // mixHash, sixth added last.
        int result = Long.hashCode(this.first) * 31;
        result = StringFormats.mixHash(this.second, result, 31);
        result = StringFormats.mixHash(this.third, result, 31);
        result = StringFormats.mixHash(this.fourth, result, 31);
        result = StringFormats.mixHash(this.fifth, result, 31);
        return Long.hashCode(this.sixth) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SixLongKey)) {
            return false;
        }
        SixLongKey sixLongKey = (SixLongKey) other;
        // Keys are equal only when all six fields match pairwise under PackedColor.equalsValue.
        if (!PackedColor.equalsValue(this.first, sixLongKey.first) || !PackedColor.equalsValue(this.second, sixLongKey.second) || !PackedColor.equalsValue(this.third, sixLongKey.third) || !PackedColor.equalsValue(this.fourth, sixLongKey.fourth) || !PackedColor.equalsValue(this.fifth, sixLongKey.fifth) || !PackedColor.equalsValue(this.sixth, sixLongKey.sixth)) {
            return false;
        }
        return true;
    }
}
