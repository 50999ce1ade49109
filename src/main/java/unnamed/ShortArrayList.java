/*
 * Growable short buffer, where elements is the backing array and size the number of entries in
 * use.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class ShortArrayList extends IntCounter {
  public short[] elements;
  public int size;

  @Override
  public final Object getValue() {
    // Returns a copy trimmed to size, so later writes to elements do not show through.
    short[] sArrCopyOf = Arrays.copyOf(this.elements, this.size);
    Intrinsics.checkNotNullExpressionValue(sArrCopyOf, "copyOf(...)");
    return sArrCopyOf;
  }

  @Override
  public final void setCount(int i) {
    short[] sArr = this.elements;
    // Only ensures capacity and leaves size alone: length 4 with i = 5 grows to 8 by doubling, and
    // i = 20 grows to 20.
    if (sArr.length < i) {
      int length = sArr.length * 2;
      short[] sArrCopyOf = Arrays.copyOf(sArr, i < length ? length : i);
      Intrinsics.checkNotNullExpressionValue(sArrCopyOf, "copyOf(...)");
      this.elements = sArrCopyOf;
    }
  }

  @Override
  public final int getCount() {
    return this.size;
  }
}
