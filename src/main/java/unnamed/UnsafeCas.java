/*
 * Atomically replaces an object field through Unsafe, comparing by reference.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class UnsafeCas {

    public static boolean compareAndSetField(Unsafe unsafe, Object target, long fieldOffset, Object expect, Object update) {
        // retry while the field still holds the expected value
        do {
            if (unsafe.compareAndSwapObject(target, fieldOffset, expect, update)) {
                return true;
            }
        } while (unsafe.getObject(target, fieldOffset) == expect);
        return false;
    }
}
