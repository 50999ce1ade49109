/*
 * Converts ColdHeightModifier to and from the kotlinx.serialization structured form with two
 * elements: an int id at index 0 and a height at index 1. The descriptor is built once in the
 * static block and shared by both directions. The height serializer comes from the lazy entry
 * delegates[1] on ColdHeightModifier. Decoding accepts elements in whatever order the decoder
 * reports them and hands the values, plus a presence mask, to the constructor. Encoding always
 * writes id and writes height unless it equals the default.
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

public final class ColdHeightModifierSerializer implements GeneratedSerializer {
    /**
     * instance must be assigned before the static block below runs, because the descriptor is
     * built with a reference to it; field initializers and static blocks run in textual order.
     */
    public static final ColdHeightModifierSerializer instance = new ColdHeightModifierSerializer();
    private static final SerialDescriptor descriptor;

    static {
        final PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.github.exampledev.sukko.core.model.modifier.ColdHeightModifier", instance, 2);
        // The second argument marks whether the element may be absent: id is required and height
        // is optional.
        builder.addElement("id", false);
        builder.addElement("height", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the element indices: IntSerializer for id at 0, then the height
        // serializer at 1.
        return new KSerializer[] { IntSerializer.INSTANCE, (KSerializer)ColdHeightModifier.delegates[1].getValue() };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ColdHeightModifierSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        final Lazy[] delegates = ColdHeightModifier.delegates;
        ScriptableDp height = null;
        boolean reading = true;
        int id = 0;
        // seen is a bitmask of the fields actually read: 0x1 for id and 0x2 for height. It is passed
        // to the constructor with the values.
        int seen = 0;
        int index;
        while (reading) {
            // decodeElementIndex returns the index of the next element present, or -1 once the
            // structure has no more elements.
            index = input.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        // Any index other than 0 or 1 is an unknown field and aborts decoding.
                        throw new UnknownFieldException(index);
                    }
                    // The height read so far is passed as the previous value, and with a repeated
                    // entry the last one read is kept.
                    height = (ScriptableDp)input.decodeSerializableElement(descriptor, 1, (KSerializer)delegates[1].getValue(), height);
                    seen |= 0x2;
                }
                else {
                    id = input.decodeIntElement(descriptor, 0);
                    seen |= 0x1;
                }
            }
            else {
                reading = false;
            }
        }
        input.endStructure(descriptor);
        // If height never appeared it is still null here, and the mask tells the constructor so;
        // for example seen == 0x1 means only id was read.
        return new ColdHeightModifier(seen, id, height);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ColdHeightModifierSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final ColdHeightModifier coldHeightModifier = (ColdHeightModifier)o;
        Intrinsics.checkNotNullParameter(coldHeightModifier, "value");
        final SerialDescriptor descriptor = ColdHeightModifierSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        final Lazy[] delegates = ColdHeightModifier.delegates;
        final int id = coldHeightModifier.getId();
        final ScriptableDp height = coldHeightModifier.getHeight();
        output.encodeIntElement(descriptor, 0, id);
        // height is written only when defaults are forced or it differs from the default
        if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(height, new ScriptableDp.Constant(72f))) {
            // For example, Constant(72f) is skipped unless the format forces defaults, while
            // Constant(48f) is always written.
            output.encodeSerializableElement(descriptor, 1, (KSerializer)delegates[1].getValue(), height);
        }
        output.endStructure(descriptor);
    }
}
