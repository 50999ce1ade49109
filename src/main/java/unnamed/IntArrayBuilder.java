/*
 * A growable int buffer whose build returns only the filled part, wrapped.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends IntCounter {
    public int[] buffer;
    public int position;

    @Override
    public final Object build() {
        // Only the first position entries are copied, so spare capacity never reaches the result.
        int[] copyOf = Arrays.copyOf(this.buffer, this.position);
        ObfuscatedToolkit.throwIfNullNamed(copyOf, "copyOf(...)");
        return new IntArrayWrapper(copyOf);
    }

    @Override
    public final int getPosition() {
        return this.position;
    }

    @Override
    public final void ensureCapacity(int requiredCapacity) {
        // The buffer grows to double its length or to requiredCapacity, whichever is larger:
        // length 4 needing 5 gets 8, and needing 10 gets 10. An empty buffer doubles to 0 and so
        // takes requiredCapacity.
        if (this.buffer.length < requiredCapacity) {
            int doubled = this.buffer.length * 2;
            int[] copyOf = Arrays.copyOf(this.buffer, requiredCapacity < doubled ? doubled : requiredCapacity);
            ObfuscatedToolkit.throwIfNullNamed(copyOf, "copyOf(...)");
            this.buffer = copyOf;
        }
    }
}
