/*
 * Serializes ConstantValue as a structure named "constant" with four required elements: name,
 * returnTypes, description and api. The first three use lazily resolved serializers taken from
 * ConstantValue.lazySerializers, and api is a plain string. Deserializing reads elements in
 * whatever order the decoder reports them and records which ones arrived in a bitmask.
 * ConstantValue's constructor receives that bitmask along with the values. Element indices 0–3
 * must agree across the descriptor, childSerializers, deserialize and serialize.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

public final class ConstantSerializer implements GeneratedSerializer {

    public static final ConstantSerializer INSTANCE = new ConstantSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = ConstantValue.lazySerializers;
        // The order must match the descriptor's element indices, because index 3 is the string
        // serializer.
        return new KSerializer[]{(KSerializer) serializers[0].getValue(), (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue(), StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ConstantSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] serializers = ConstantValue.lazySerializers;
        // one bit per element that was read
        int seen = 0;
        // These stay null until their element is read, so the constructor relies on the bitmask to
        // tell which ones were really read.
        Map name = null;
        List returnTypes = null;
        Map description = null;
        String api = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            // Index -1 is the decoder's end-of-structure signal. For example, input holding only
            // name and api ends with seen = 1 | 8 = 9.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The previous value is passed in, so a repeated element is decoded with the
                    // earlier result available instead of from scratch.
                    name = (Map) input.decodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), name);
                    seen |= 1;
                    break;
                case 1:
                    returnTypes = (List) input.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), returnTypes);
                    seen |= 2;
                    break;
                case 2:
                    description = (Map) input.decodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), description);
                    seen |= 4;
                    break;
                case 3:
                    api = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                default:
                    // Any index outside 0–3 aborts decoding rather than skipping the element.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new ConstantValue(seen, name, returnTypes, description, api);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ConstantValue constant = (ConstantValue) value;
        // A null value is rejected before any output is started.
        Intrinsics.checkNotNullParameter(constant, "value");
        SerialDescriptor descriptor = ConstantSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] serializers = ConstantValue.lazySerializers;
        // All four elements are always written in index order, whether or not they hold defaults.
        output.encodeSerializableElement(descriptor, 0, (KSerializer) serializers[0].getValue(), constant.name);
        output.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), constant.returnTypes);
        output.encodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), constant.description);
        output.encodeStringElement(descriptor, 3, constant.api);
        output.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // INSTANCE is assigned earlier in textual order, so it is already non-null here.
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("constant", INSTANCE, 4);
        // false marks each element as required, not optional.
        builder.addElement("name", false);
        builder.addElement("returnTypes", false);
        builder.addElement("description", false);
        builder.addElement("api", false);
        descriptor = builder;
    }
}
