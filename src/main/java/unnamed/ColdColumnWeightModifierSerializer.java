/*
 * Encodes and decodes ColdColumnWeightModifier with kotlinx.serialization as a three-element
 * structure: an int id, a weight and a fill. The weight and fill serializers are taken lazily from
 * the model class's lazySerializers array. Both directions address elements by the indices fixed
 * in the static descriptor. Element order in the descriptor, in childSerializers and in the decode
 * branches must therefore stay aligned.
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

public final class ColdColumnWeightModifierSerializer implements GeneratedSerializer {
    public static final ColdColumnWeightModifierSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ColdColumnWeightModifierSerializer coldColumnWeightModifierSerializer = new ColdColumnWeightModifierSerializer();
        INSTANCE = coldColumnWeightModifierSerializer;
        // The serial name identifies the type in encoded data, and the true flag marks weight and
        // fill as optional, so input may omit them.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.github.appmaker.sukko.core.model.modifier.ColdColumnWeightModifier", coldColumnWeightModifierSerializer, 3);
        builder.addElement("id", false);
        builder.addElement("weight", true);
        builder.addElement("fill", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = ColdColumnWeightModifier.lazySerializers;
        // Slot 0 of lazySerializers is not read because id is a plain int; slots 1 and 2 line up
        // with descriptor elements 1 and 2.
        return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = ColdColumnWeightModifier.lazySerializers;
        EnabledState fill = null;
        ScriptableDouble weight = null;
        boolean decoding = true;
        int id = 0;
        // Bit mask of the elements actually read: 1 for id, 2 for weight, 4 for fill. Input
        // holding only id and fill leaves seen at 5, and the mask is handed to the constructor
        // with the values.
        int seen = 0;
        while (decoding) {
            int index = composite.decodeElementIndex(serialDescriptor);
            // decodeElementIndex gives -1 once no elements remain, and that ends the loop.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index == 2) {
                            // The fill decoded so far is passed as the previous value, so a
                            // repeated element is decoded with the earlier one available.
                            fill = (EnabledState) composite.decodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), fill);
                            seen |= 4;
                        } else {
                            // Any index outside 0 to 2 does not match the descriptor, and decoding
                            // fails.
                            throw new UnknownFieldException(index);
                        }
                    } else {
                        weight = (ScriptableDouble) composite.decodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), weight);
                        seen |= 2;
                    }
                } else {
                    id = composite.decodeIntElement(serialDescriptor, 0);
                    seen |= 1;
                }
            } else {
                decoding = false;
            }
        }
        // endStructure closes the composite opened by beginStructure and must follow the loop.
        composite.endStructure(serialDescriptor);
        return new ColdColumnWeightModifier(seen, id, weight, fill);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The same static descriptor drives both serialize and deserialize.
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ColdColumnWeightModifier modifier = (ColdColumnWeightModifier) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = ColdColumnWeightModifier.lazySerializers;
        int id = modifier.getId();
        EnabledState fill = modifier.getFill();
        ScriptableDouble weight = modifier.getWeight();
        composite.encodeIntElement(serialDescriptor, 0, id);
        // id is always written. Weight equal to a constant 1.0 and fill equal to a constant true
        // are skipped unless the format asks for defaults.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(weight, new ScriptableDouble.Constant(1.0d))) {
            composite.encodeSerializableElement(serialDescriptor, 1, (KSerializer) serializers[1].getValue(), weight);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || !Intrinsics.areEqual(fill, new ConstantEnabledState(true))) {
            composite.encodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(), fill);
        }
        composite.endStructure(serialDescriptor);
    }
}
