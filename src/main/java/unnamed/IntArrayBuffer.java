/*
 * Int-array builder for kotlinx serialization: data is the backing storage, size the count of
 * filled slots, and build returns a copy trimmed to size.
 */
package unnamed;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PrimitiveArrayBuilder;

public final class IntArrayBuffer extends PrimitiveArrayBuilder {
    public int[] data;
    public int size;

    @Override
    public int getPosition$kotlinx_serialization_core() {
        return size;
    }

    @Override
    public Object build$kotlinx_serialization_core() {
        int[] result = Arrays.copyOf(data, size);
        Intrinsics.checkNotNullExpressionValue(result, "copyOf(...)");
        return result;
    }

    @Override
    public void ensureCapacity$kotlinx_serialization_core(int newSize) {
        int[] copyOf;
        int[] old = this.data;
        if (old.length < newSize) {
            // Growth takes the larger of the request and double the current length, e.g. length 8
            // with request 10 gives 16, with request 20 gives 20.
            int newCapacity = old.length * 2;
            if (newSize < newCapacity) {
                newSize = newCapacity;
            }
            copyOf = Arrays.copyOf(old, newSize);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            this.data = copyOf;
        }
    }

}
