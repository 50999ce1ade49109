/*
 * Wraps one KSerializer in a GeneratedSerializer shell so it can be reported as the sole child
 * serializer, while the type itself declares no type parameters.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Only childSerializers() does anything, returning the wrapped serializer; deserialize, serialize and getDescriptor always throw
 * IllegalStateException.
 */
public final class NoOpDescriptor implements GeneratedSerializer {

    public final KSerializer serializer;

    @Override
    public Object deserialize(final Decoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Returns the shared empty array, so no type-parameter serializers are reported.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public void serialize(final Encoder encoder, final Object value) {
        throw new IllegalStateException("unsupported");
    }


    @Override
    public KSerializer[] childSerializers() {
        // A new one-element array is built on each call, so changing it does not touch the held
        // serializer field.
        return new KSerializer[] {serializer};
    }


    @Override
    public SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }

    public NoOpDescriptor(final KSerializer serializer) {
        this.serializer = serializer;
    }
}
