/*
 * Stores a 2D velocity as two float bit patterns in one long, with x in the high 32 bits and y in
 * the low 32, and does arithmetic directly on those longs without creating objects. The static
 * methods take and return raw longs, while an instance wraps one such long for equality, hashing
 * and printing.
 */
package unnamed;

/**
 * Velocity with the x and y components stored as float bits in one long, in pixels per second.
 */
public final class PackedVelocity {
    public final long packed;

    public PackedVelocity(long packed) {
        this.packed = packed;
    }

    // Bit 1 of mask keeps the current x, bit 2 keeps the current y.
    public static long pack(long velocity, float x, float y, int mask) {
        // With mask 3 both components come from velocity and the x and y arguments are ignored;
        // with mask 0 the result is simply x and y packed together.
        float newX = (mask & 1) != 0 ? Float.intBitsToFloat((int) (velocity >> 32)) : x;
        float newY = (mask & 2) != 0 ? Float.intBitsToFloat((int) (velocity & 0xFFFFFFFFL)) : y;
        // The low half is masked with 0xFFFFFFFF so that sign extension of a negative y's int bits
        // cannot overwrite the x bits in the high half.
        return ((long) Float.floatToRawIntBits(newX) << 32) | (Float.floatToRawIntBits(newY) & 0xFFFFFFFFL);
    }

    public static final float getX(long velocity) {
        return Float.intBitsToFloat((int) (velocity >> 32));
    }

    public static final float getY(long velocity) {
        return Float.intBitsToFloat((int) (velocity & 0xFFFFFFFFL));
    }

    /**
     * Works per component: each half is unpacked, combined as a float, and repacked, so a result
     * in one half never spills into the other.
     */
    public static final long minus(long velocity, long other) {
        return ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (velocity >> 32)) - Float.intBitsToFloat((int) (other >> 32))) << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (velocity & 0xFFFFFFFFL)) - Float.intBitsToFloat((int) (4294967295L & other))) & 4294967295L);
    }

    public static final long plus(long velocity, long other) {
        long xBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (velocity >> 32)) + Float.intBitsToFloat((int) (other >> 32)));
        return (xBits << 32) | (Float.floatToRawIntBits(Float.intBitsToFloat((int) (velocity & 4294967295L)) + Float.intBitsToFloat((int) (other & 4294967295L))) & 4294967295L);
    }

    public static final long times(float scaleFactor, long velocity) {
        return (Float.floatToRawIntBits(Float.intBitsToFloat((int) (velocity & 0xFFFFFFFFL)) * scaleFactor) & 0xFFFFFFFFL) | ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (velocity >> 32)) * scaleFactor) << 32);
    }

    public static String formatVelocity(long velocity) {
        return "(" + getX(velocity) + ", " + getY(velocity) + ") px/sec";
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof PackedVelocity) && packed == ((PackedVelocity) obj).packed;
    }

    @Override
    public int hashCode() {
        // Folds the high and low halves together the same way Long.hashCode does, so equal packed
        // values hash equally.
        return (int) (packed ^ (packed >>> 32));
    }

    @Override
    public String toString() {
        return formatVelocity(packed);
    }
}
