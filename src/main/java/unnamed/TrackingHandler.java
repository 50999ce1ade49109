/*
 * Abstract Qu with a listeners list of initial capacity 1; a() ends with throw null, so it always
 * throws NullPointerException, and the remaining methods only read jW0.a or have empty bodies.
 */
package unnamed;

import java.util.ArrayList;

public abstract class TrackingHandler implements Qu {
    public final ArrayList listeners = new ArrayList(1);

    public TrackingHandler(boolean flag) {
    }

    @Override
    public final void a() {
        throw null;
    }

    public final void readTag() {
        String str = jW0.a;
    }

    public final void reloadTag() {
        String str = jW0.a;
    }

    public final void clear() {
    }

    public final void attach(Tu target) {
    }

}
