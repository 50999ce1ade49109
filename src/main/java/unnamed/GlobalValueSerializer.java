/*
 * Encodes and decodes TextUnitItem as a three-element structure: a long id, a string label and a
 * ScriptableSp value whose serializer is taken from TextUnitItem.childSerializers at index 2. The
 * descriptor is built once during static initialisation and shared by every call. serialize writes
 * elements in index order and leaves out id and value when they hold their defaults. deserialize
 * accepts elements in any order, records which ones arrived in a bitmask, and hands that mask to
 * the TextUnitItem constructor.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GlobalValueSerializer implements GeneratedSerializer<TextUnitItem> {
    public static final GlobalValueSerializer INSTANCE = new GlobalValueSerializer();

    private static final SerialDescriptor descriptor;

    static {
        // Element indices 0, 1 and 2 must match childSerializers(), serialize() and deserialize(); id and value are passed true,
        // label false.
        final PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.github.example.sukko.core.model.basic.GlobalValue.GlobalSp", INSTANCE, 3);
        builder.addElement("id", true);
        builder.addElement("label", false);
        builder.addElement("value", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Serializers in element order id, label, value; the value serializer comes from
        // TextUnitItem's shared array.
        final Lazy[] serializers = TextUnitItem.childSerializers;
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) serializers[2].getValue()};
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder out, TextUnitItem value) {
        Intrinsics.checkNotNullParameter(value, "value");

        final SerialDescriptor descriptor = GlobalValueSerializer.descriptor;
        // This beginStructure is matched by the endStructure call after all elements are written,
        // which closes the structure in the encoder.
        final CompositeEncoder composite = out.beginStructure(descriptor);
        final Lazy[] serializers = TextUnitItem.childSerializers;
        // -1 is the default id; it is written only when it differs or defaults are encoded.
        if(composite.shouldEncodeElementDefault(descriptor, 0) || value.getId() != -1L) {
            composite.encodeLongElement(descriptor, 0, value.getId());
        }

        // Label has no default, so it is always written.
        composite.encodeStringElement(descriptor, 1, value.getLabel());
        // value is skipped when it equals a constant 0 sp, unless defaults are encoded.
        if(composite.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(value.getValue(), new ScriptableSp.Constant(0f))) {
            composite.encodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), value.getValue());
        }

        composite.endStructure(descriptor);
    }

    @Override
    public TextUnitItem deserialize(Decoder in) {
        final SerialDescriptor descriptor = GlobalValueSerializer.descriptor;
        final CompositeDecoder decoder = in.beginStructure(descriptor);
        final Lazy[] serializers = TextUnitItem.childSerializers;
        // One bit per element, 1 for id, 2 for label and 4 for value; input carrying only label
        // and value ends with seen equal to 6.
        int seen = 0;
        long id = 0L;
        String label = null;
        ScriptableSp value = null;

        boolean decoding = true;
        while (decoding) {
            // Returns the next element present in the input, or -1 when the structure ends.
            int index = decoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    id = decoder.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    label = decoder.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    // The previous value is passed along, so a repeated value element is decoded
                    // with the earlier result available.
                    value = (ScriptableSp)decoder.decodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), value);
                    seen |= 4;
                    break;
                default:
                    // Any index other than -1, 0, 1 or 2 aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }

        decoder.endStructure(descriptor);
        // Elements missing from the input stay 0L or null here; the mask tells the constructor
        // which ones were actually read.
        return new TextUnitItem(seen, id, label, value);
    }
}
