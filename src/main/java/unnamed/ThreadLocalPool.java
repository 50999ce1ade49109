/*
 * Holds a static default index, which is set to zero when the class is first initialized.
 */
package unnamed;

public abstract class ThreadLocalPool {
    public static final int defaultIndex;

    static {
        defaultIndex = 0;
        ThreadLocal[] threadLocals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            threadLocals[i] = new ThreadLocal<>();
        }
    }
}
