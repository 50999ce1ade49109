/*
 * Reads and writes a ColdOffsetModifier as a structure with a required int id and optional x and y
 * elements of type ScriptableDp. The serializers for x and y come lazily from
 * ColdOffsetModifier.childSerializers at slots 1 and 2, while id uses the int serializer.
 * serialize leaves out x or y when it equals a zero constant.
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

public final class ColdOffsetModifierSerializer implements GeneratedSerializer {
    public static final ColdOffsetModifierSerializer INSTANCE = new ColdOffsetModifierSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.github.appdev.sukko.core.model.modifier.ColdOffsetModifier", INSTANCE, 3);
        builder.addElement("id", false);
        builder.addElement("x", true);
        builder.addElement("y", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = ColdOffsetModifier.childSerializers;
        // Slot 0 of the lazy array is not read here; the id element uses IntSerializer directly.
        return new KSerializer[] {IntSerializer.INSTANCE, (KSerializer) serializers[1].getValue(), (KSerializer) serializers[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Lazy[] serializers = ColdOffsetModifier.childSerializers;
        ScriptableDp x = null;
        // Bits 0, 1 and 2 of seenMask are set when id, x and y arrive. For input holding only id
        // and y, the mask ends as 5 and the missing x stays null for the constructor.
        int seenMask = 0;
        int id = 0;
        ScriptableDp y = null;
        boolean reading = true;
        // Reading stops when decodeElementIndex returns -1; any index above 2 throws
        // UnknownFieldException.
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        // The earlier y is passed in as the previous value, so a repeated y
                        // element is decoded with the value already read available to it.
                        y = (ScriptableDp) composite.decodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), y);
                        seenMask |= 4;
                    } else {
                        x = (ScriptableDp) composite.decodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), x);
                        seenMask |= 2;
                    }
                } else {
                    id = composite.decodeIntElement(descriptor, 0);
                    seenMask |= 1;
                }
            } else {
                reading = false;
            }
        }
        composite.endStructure(descriptor);
        return new ColdOffsetModifier(seenMask, id, x, y);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ColdOffsetModifier modifier = (ColdOffsetModifier) value;
        Intrinsics.checkNotNullParameter(modifier, "value");
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        Lazy[] serializers = ColdOffsetModifier.childSerializers;
        int id = modifier.getId();
        ScriptableDp y = modifier.getY();
        ScriptableDp x = modifier.getX();
        composite.encodeIntElement(descriptor, 0, id);
        // x is skipped only when the format does not ask for defaults and x equals
        // ScriptableDp.Constant(0f); any other x, null included, is written. y below follows the
        // same rule.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(x, new ScriptableDp.Constant(0f))) {
            composite.encodeSerializableElement(descriptor, 1, (KSerializer) serializers[1].getValue(), x);
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(y, new ScriptableDp.Constant(0f))) {
            composite.encodeSerializableElement(descriptor, 2, (KSerializer) serializers[2].getValue(), y);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
