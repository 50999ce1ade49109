/*
 * Stores a two-float offset in one long: x in the high 32 bits and y in the low 32 bits, each as
 * raw float bits. The static helpers unpack both halves, work on each component and repack the
 * result, so callers can do offset arithmetic on a bare long. The class itself wraps one long for
 * equality, hashing and text.
 */
package unnamed;

import androidx.compose.ui.geometry.GeometryUtilsKt;

public final class PackedOffset {
  public final long packed;

  public PackedOffset(long packed) {
    this.packed = packed;
  }

  /**
   * Bit 0 of flags keeps the stored x, and without it x becomes 0. Bit 1 keeps the stored y, and
   * without it defaultY is used. Example: flags 1 with defaultY 5 keeps x and sets y to 5.
   */
  public static long copyWith(long packed, float defaultY, int flags) {
      float x = (flags & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : 0.0f;
      float y = (flags & 2) != 0 ? Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)) : defaultY;
      // The y bits are masked after widening to long, so that a negative y cannot sign-extend into
      // the high half that holds x.
      return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 0xFFFFFFFFL);
  }

  /**
   * Dividing by zero follows float rules and gives infinity or NaN rather than throwing.
   */
  public static final long div(float scalar, long packed) {
      float x = Float.intBitsToFloat((int) (packed >> 32)) / scalar;
      float y = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)) / scalar;
      long xBits = ((long) Float.floatToRawIntBits(x)) << 32;
      long yBits = ((long) Float.floatToRawIntBits(y)) & 0xFFFFFFFFL;
      return xBits | yBits;
  }

  /**
   * The comparison is on raw bits, so 0.0 and -0.0 count as different, while identical NaN bits
   * count as equal.
   */
  public static final boolean isEqual(long packed, long other) {
      return packed == other;
  }

  /**
   * Example: x 3 and y 4 give a distance of 5.
   */
  public static final float getDistance(long packed) {
      float x = Float.intBitsToFloat((int) (packed >> 32));
      float y = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
      return (float) Math.sqrt(x * x + y * y);
  }

  /**
   * Skips the square root, so it is cheaper to use for comparing lengths.
   */
  public static final float getDistanceSquared(long packed) {
      float x = Float.intBitsToFloat((int) (packed >> 32));
      float y = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
      return x * x + y * y;
  }

  public static final float getDx(long packed) {
      return Float.intBitsToFloat((int) (packed >> 32));
  }

  public static final float getDy(long packed) {
      return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
  }

  public static final long minus(long packed, long other) {
      float xf1 = Float.intBitsToFloat((int) (packed >> 32));
      float xf2 = Float.intBitsToFloat((int) (other >> 32));
      float x = xf1 - xf2;
      float yf1 = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
      float yf2 = Float.intBitsToFloat((int) (other & 0xFFFFFFFFL));
      float y = yf1 - yf2;
      return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 0xFFFFFFFFL);
  }

  public static final long plus(long packed, long other) {
      float xf1 = Float.intBitsToFloat((int) (packed >> 32));
      float xf2 = Float.intBitsToFloat((int) (other >> 32));
      float x = xf1 + xf2;
      float yf1 = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
      float yf2 = Float.intBitsToFloat((int) (other & 0xFFFFFFFFL));
      float y = yf1 + yf2;
      return (((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 0xFFFFFFFFL);
  }

  public static final long times(float factor, long packed) {
      float xscaled = Float.intBitsToFloat((int) (packed >> 32)) * factor;
      float yscaled = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL)) * factor;
      long xBits = ((long) Float.floatToRawIntBits(xscaled)) << 32;
      long yBits = ((long) Float.floatToRawIntBits(yscaled)) & 0xFFFFFFFFL;
      return xBits | yBits;
  }

  public static String describe(long packed) {
      // The mask clears the sign bit of each half, so the check also matches sign-flipped forms of
      // that NaN.
      if ((0x7fffffff7fffffffL & packed) == 9205357640488583168L) { // both halves hold the NaN that marks an unspecified offset
          return "Offset.Unspecified";
      }
      float dx = Float.intBitsToFloat((int) (packed >> 32));
      float dy = Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
      return "Offset(" + GeometryUtilsKt.toStringAsFixed(dx, 1) + ", " + GeometryUtilsKt.toStringAsFixed(dy, 1) + ")";
  }

  public final boolean equals(Object other) {
      return (other instanceof PackedOffset) && this.packed == ((PackedOffset) other).packed;
  }

  /**
   * Folds the high half into the low half, in the same way as Long.hashCode.
   */
  public final int hashCode() {
      long value = this.packed;
      return (int) (value ^ (value >>> 32));
  }

  public final String toString() {
      return describe(this.packed);
  }
}
