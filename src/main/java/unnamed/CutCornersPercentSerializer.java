/*
 * Reads and writes CutCornersPercent as a structure with two elements. serialize leaves out each
 * element equal to its default unless the format asks for defaults. deserialize takes whichever
 * elements appear and records them in a bit mask, so the constructor can fill in the rest.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Serializer for CutCornersPercent with elements isRounded (0, default true) and percent (1, default 20), both optional. */
public final class CutCornersPercentSerializer implements GeneratedSerializer<CutCornersPercent> {
    public static final CutCornersPercentSerializer INSTANCE = new CutCornersPercentSerializer();
    /**
     * Built once in the static block and shared by every call.
     */
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.github.quanolix.sukko.core.model.basic.ShapeSource.CutCornersPercent", INSTANCE, 2);
        // The true argument marks the element optional, so its absence is not an error when
        // decoding.
        builder.addElement("isRounded", true);
        builder.addElement("percent", true);
        descriptor = builder;
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order follows the element indices: 0 is Boolean and 1 is Int.
        return new KSerializer[]{BooleanSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public CutCornersPercent deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean isRounded = false;
        int percent = 0;
        // Bit 1 marks isRounded read and bit 2 percent; CutCornersPercent's constructor gives the defaults of the others.
        int seenMask = 0;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, meaning the structure has no more elements.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                isRounded = composite.decodeBooleanElement(descriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                percent = composite.decodeIntElement(descriptor, 1);
                seenMask |= 2;
            } else {
                // Any index past the two known elements fails the whole read.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // The constructor takes its arguments as mask, percent, isRounded, which is not the
        // descriptor's order. For example, input holding only percent 35 gives seenMask 2, so
        // isRounded is left to the constructor.
        return new CutCornersPercent(seenMask, percent, isRounded);
    }

    @Override
    public void serialize(Encoder encoder, CutCornersPercent value) {
        Intrinsics.checkNotNullParameter(value, "value");
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // isRounded false is always written. isRounded true is left out unless the format encodes
        // defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || !value.isRounded) {
            composite.encodeBooleanElement(descriptor, 0, value.isRounded);
        }
        // The same rule applies against 20. An omitted percent is read back as whatever the
        // constructor supplies, so this 20 and that default go together.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || value.percent != 20) {
            composite.encodeIntElement(descriptor, 1, value.percent);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
