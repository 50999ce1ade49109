/*
 * Class-keyed value: computeValue builds, per class, a SefReference whose soft reference starts
 * out pointing at null.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftValueCache extends ClassValue {
    @Override
    public final Object computeValue(Class type) {
        SefReference sefReference = new SefReference();
        sefReference.reference = new SoftReference<>(null);
        return sefReference;
    }
}
