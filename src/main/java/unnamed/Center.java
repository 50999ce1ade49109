/*
 * Serializable singleton text-alignment spec whose descriptor comes from StyleDescriptors.center.
 * The lazily built ObjectSerializer encodes it under a fixed serial name with no annotations. A
 * serializer of that kind yields INSTANCE on decoding, so identity and equality agree.
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Stateless singleton: all Center objects are equal, share one fixed hash, and getAlignment always
 * returns 3 (TextAlign.Center). The serializer is created lazily, on demand.
 */
@Serializable
public final class Center implements TextAlignmentSpec {
    public static final Center INSTANCE = new Center();
    public static final LayerStyle descriptor = (LayerStyle) StyleDescriptors.center.getValue();
    public static final Object serializerLazy$delegate;

    static {
        // PUBLICATION mode lets concurrent first callers each run the initializer, but only one
        // result is published and returned by later calls.
        serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ObjectSerializer("io.github.quanolix.sukko.core.model.basic.TextAlignSource.Center", INSTANCE, new Annotation[0]));
    }

    @Override
    public final LayerStyle getDescriptor() {
        return descriptor;
    }

    @Override
    public final int getIndex() {
        return 3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any Center instance compares equal, which matches the constant hash below.
        if (!(other instanceof Center)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 2057160512;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "Center";
    }
}
