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
    public static final ColdHeightModifierSerializer instance = new ColdHeightModifierSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor has two elements: id is required and height is optional.
        final PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("io.github.exampledev.sukko.core.model.modifier.ColdHeightModifier", instance, 2);
        builder.addElement("id", false);
        builder.addElement("height", true);
        descriptor = builder;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indices, with id at 0 and height at 1.
        return new KSerializer[] { IntSerializer.INSTANCE, (KSerializer)ColdHeightModifier.delegates[1].getValue() };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = ColdHeightModifierSerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        final Lazy[] delegates = ColdHeightModifier.delegates;
        ScriptableDp topContainerParams = null;
        boolean b = true;
        int n = 0;
        // n2 is a bitmask of the fields actually read: 0x1 for id and 0x2 for height. It is passed
        // to the constructor with the values.
        int n2 = 0;
        int indexBottomItem;
        while (b) {
            // -1 ends the structure. Any index other than 0 or 1 throws UnknownFieldException.
            indexBottomItem = beginStructure.decodeElementIndex(descriptor);
            if (indexBottomItem != -1) {
                if (indexBottomItem != 0) {
                    if (indexBottomItem != 1) {
                        throw new UnknownFieldException(indexBottomItem);
                    }
                    // The height read so far is handed to the decoder as the previous value for
                    // this element.
                    topContainerParams = (ScriptableDp)beginStructure.decodeSerializableElement(descriptor, 1, (KSerializer)delegates[1].getValue(), (Object)topContainerParams);
                    n2 |= 0x2;
                }
                else {
                    n = beginStructure.decodeIntElement(descriptor, 0);
                    n2 |= 0x1;
                }
            }
            else {
                b = false;
            }
        }
        beginStructure.endStructure(descriptor);
        // An absent id stays 0 and an absent height stays null, and in each case its bit is left
        // unset.
        return new ColdHeightModifier(n2, n, topContainerParams);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ColdHeightModifierSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder valueWriter, final Object o) {
        final ColdHeightModifier coldHeightModifier = (ColdHeightModifier)o;
        Intrinsics.checkNotNullParameter(coldHeightModifier, "value");
        final SerialDescriptor descriptor = ColdHeightModifierSerializer.descriptor;
        final CompositeEncoder beginCollection = valueWriter.beginStructure(descriptor);
        final Lazy[] delegates = ColdHeightModifier.delegates;
        final int id = coldHeightModifier.getId();
        final ScriptableDp height = coldHeightModifier.getHeight();
        // id is always written. Only height can be omitted.
        beginCollection.encodeIntElement(descriptor, 0, id);
        // height is written only when defaults are forced or it differs from the default
        if (beginCollection.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(height, (Object)new ScriptableDp.Constant(72f))) {
            beginCollection.encodeSerializableElement(descriptor, 1, (KSerializer)delegates[1].getValue(), (Object)height);
        }
        beginCollection.endStructure(descriptor);
    }
}
