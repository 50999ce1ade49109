/*
 * Holds a volatile SoftReference, so the garbage collector may clear the cached referent under
 * memory pressure.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftCache {

    public volatile SoftReference softRef;

}
