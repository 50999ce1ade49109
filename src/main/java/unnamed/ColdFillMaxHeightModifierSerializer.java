/*
 * Serializes ColdFillMaxHeightModifier as a structure of two elements: an int id at index 0 and a
 * ScriptableDouble fraction at index 1. The fraction serializer is read lazily from position 1 of
 * the model's lazySerializers array. Decoding reads element indices until the end marker and
 * records each element it sees in a bit mask. That mask goes to the model's constructor, so the
 * model can tell which fields were present. The one descriptor, built once in the static block,
 * serves both directions.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ColdFillMaxHeightModifierSerializer implements GeneratedSerializer {
    public static final ColdFillMaxHeightModifierSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ColdFillMaxHeightModifierSerializer coldFillMaxHeightModifierSerializer = new ColdFillMaxHeightModifierSerializer();
        INSTANCE = coldFillMaxHeightModifierSerializer;
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("io.github.appauthor.sukko.core.model.modifier.ColdFillMaxHeightModifier", coldFillMaxHeightModifierSerializer, 2);
        // id is declared required and fraction optional, which matches the encoder, since the
        // encoder may leave fraction out.
        descriptorBuilder.addElement("id", false);
        descriptorBuilder.addElement("fraction", true);
        descriptor = descriptorBuilder;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ColdFillMaxHeightModifierSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        Lazy[] lazySerializers = ColdFillMaxHeightModifier.lazySerializers;
        ScriptableDouble fraction = null;
        boolean decoding = true;
        // Bit 0 records that id was read and bit 1 that fraction was read. Example: input holding
        // only id gives seenMask 1, and input holding both gives 3.
        int seenMask = 0;
        int id = 0;
        while (decoding) {
            // An index of -1 is the decoder's end-of-structure marker; any index other than -1, 0
            // or 1 throws UnknownFieldException.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                id = compositeDecoder.decodeIntElement(descriptor, 0);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                // The fraction decoded so far is passed as the previous value, so a repeated
                // fraction element is decoded with the earlier one available.
                fraction = (ScriptableDouble) compositeDecoder.decodeSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), fraction);
                seenMask |= 2;
            }
        }
        compositeDecoder.endStructure(descriptor);
        return new ColdFillMaxHeightModifier(seenMask, id, fraction);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = ColdFillMaxHeightModifier.lazySerializers;
        // The child serializers are listed in element index order to match the descriptor.
        return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ColdFillMaxHeightModifier value = (ColdFillMaxHeightModifier) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor descriptor = ColdFillMaxHeightModifierSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        Lazy[] lazySerializers = ColdFillMaxHeightModifier.lazySerializers;
        compositeEncoder.encodeIntElement(descriptor, 0, value.getId());
        // fraction is written only when it differs from a constant 1.0 or the encoder asks for
        // defaults. When it is omitted, the decoder leaves bit 1 clear.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(value.getFraction(), new ScriptableDouble.Constant(1.0d))) {
            compositeEncoder.encodeSerializableElement(descriptor, 1, (KSerializer) lazySerializers[1].getValue(), value.getFraction());
        }
        compositeEncoder.endStructure(descriptor);
    }
}
