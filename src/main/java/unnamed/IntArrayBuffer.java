package unnamed;

import java.util.Arrays;

public final class IntArrayBuffer extends Qo0 {
    public int[] data;
    public int size;

    @Override
    public int d() {
        return size;
    }

    @Override
    public Object a() {
        int[] result = Arrays.copyOf(data, size);
        JY.F(result, "copyOf(...)");
        return result;
    }

    /**
     * Grows to at least newSize and at least double the old capacity. For example, capacity 4
     * asking for 5 becomes 8, and asking for 10 becomes 10. The size field is left unchanged.
     */
    @Override
    public void b(int newSize) {
        int[] copyOf;
        int[] old = this.data;
        if (old.length < newSize) {
            int newCapacity = old.length * 2;
            if (newSize < newCapacity) {
                newSize = newCapacity;
            }
            copyOf = Arrays.copyOf(old, newSize);
            JY.F(copyOf, "copyOf(...)");
            this.data = copyOf;
        }
    }

}
