/*
 * Serializes ScriptableDoubleGlobal as a structure with one required long element, id, at index 0.
 * serialize writes id from getId(); deserialize reads elements until the decoder reports the end,
 * then hands the value and a mask of the fields seen to the ScriptableDoubleGlobal constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ScriptableDoubleSerializer implements GeneratedSerializer {
    public static final ScriptableDoubleSerializer serializer = new ScriptableDoubleSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.github.exampleuser.sukko.core.model.basic.ScriptableDouble.Global", serializer, 1);
        // false marks id as not optional.
        builder.addElement("id", false);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the descriptor: element 0 uses LongSerializer.
        return new KSerializer[] { LongSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ScriptableDoubleSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        long id = 0;
        boolean decoding = true;
        // Bit mask of the properties that were read
        int i = 0;
        while (decoding) {
            int index = beginStructure.decodeElementIndex(descriptor);
            // -1 signals that no elements remain.
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    // Any index other than 0 names no known element and stops decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }

                id = beginStructure.decodeLongElement(descriptor, 0);
                // Bit 0 set means id was read; if the input lacks id, the mask stays 0 and id
                // stays 0.
                i = 1;
            }
        }
        beginStructure.endStructure(descriptor);
        return new ScriptableDoubleGlobal(i, id);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ScriptableDoubleGlobal scriptableDouble = (ScriptableDoubleGlobal) value;
        // The cast runs before the check, so a value of another type fails with
        // ClassCastException, while null passes the cast and fails the check.
        Intrinsics.checkNotNullParameter(scriptableDouble, "value");
        SerialDescriptor descriptor = ScriptableDoubleSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        beginStructure.encodeLongElement(descriptor, 0, scriptableDouble.getId());
        beginStructure.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
