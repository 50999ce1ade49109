/*
 * Reads an IBinder from a bundle-backed decoder: the decoder must be an Iw0, whose n field is the
 * Bundle and p field the key, and a missing binder ends in a throw instead of a null result.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

public abstract class BinderUnpacker implements u00 {

    public static final WC0 binderDescriptor = zj0.h("android.os.IBinder", new UC0[0]);

    /**
     * Reads the binder stored in the decoder's bundle under its current key.
     */
    public static IBinder extractBinder(final Lv decoder) {
        // Any other decoder is rejected with a message built from the binder descriptor's name and
        // the decoder.
        if (!(decoder instanceof Iw0)) {
            throw new IllegalArgumentException(W80.w(binderDescriptor.a, decoder));
        }
        Iw0 bundleInput = (Iw0) decoder;
        Bundle bundle = bundleInput.n;
        JY.G(bundle, "source");
        String key = bundleInput.p;
        JY.G(key, "key");
        IBinder binder = bundle.getBinder(key);
        if (binder == null) {
            Am0.g(key);
            throw null;
        }
        return binder;
    }
}
