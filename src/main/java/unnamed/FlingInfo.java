/*
 * Immutable record of a fling: its starting velocity, the distance covered and its duration, with
 * value equality over all three. Floats are compared with Float.compare, so NaN equals NaN and 0.0
 * differs from -0.0, consistent with Float.hashCode.
 */
package unnamed;

public final class FlingInfo {
    public final float initialVelocity;
    public final float distance;
    public final long duration;

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlingInfo)) return false;
        FlingInfo flingInfo = (FlingInfo)other;
        // Fields are checked in declaration order, and the first mismatch yields false.
        return Float.compare(initialVelocity, flingInfo.initialVelocity) == 0
                ? Float.compare(distance, flingInfo.distance) == 0 ? duration == flingInfo.duration : false
                : false;
    }

    @Override
    public final int hashCode() {
        // Example: all-zero fields give ((0 * 31 + 0) * 31) + 0 = 0.
        int result = Float.hashCode(initialVelocity) * 31;
        result = (Float.hashCode(distance) + result) * 31;
        return Long.hashCode(duration) + result;
    }

    @Override
    public final String toString() {
        return "FlingInfo(initialVelocity=" + initialVelocity + ", distance="
                + distance + ", duration=" + duration + ")";
    }
}
