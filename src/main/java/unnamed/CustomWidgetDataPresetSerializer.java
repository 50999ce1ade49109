/*
 * Converts a preset made of an id, a name, a layer list and a session to and from
 * kotlinx.serialization formats, through one shared descriptor with four required elements.
 * Decoding accepts the elements in whatever order the format yields them and records each one it
 * sees in a bit mask, which it passes to the PresetData constructor. Encoding writes all four
 * elements in index order. The layer serializer is taken lazily from PresetData.serializers at
 * index 2, which matches its element index.
 */
package unnamed;

import java.util.List;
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

public final class CustomWidgetDataPresetSerializer implements GeneratedSerializer {

    /**
     * INSTANCE is declared before the static block, and Java runs static initializers in textual
     * order, so the descriptor is built with a non-null serializer reference.
     */
    public static final CustomWidgetDataPresetSerializer INSTANCE = new CustomWidgetDataPresetSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] serializers = PresetData.serializers;
        return new KSerializer[]{
                LongSerializer.INSTANCE, StringSerializer.INSTANCE,
                (KSerializer) serializers[2].getValue(), Session.Companion.serializer()};
    }

    static {
        PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor(
                "io.github.quanolix.sukko.core.model.WidgetDataPreset.Custom", INSTANCE, 4);
        // Passing false marks each element as required in the descriptor.
        descriptorBuilder.addElement("presetId", false);
        descriptorBuilder.addElement("name", false);
        descriptorBuilder.addElement("layers", false);
        descriptorBuilder.addElement("globals", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        Lazy[] serializers = PresetData.serializers;
        // Bits 1, 2, 4 and 8 stand for presetId, name, layers and globals. A complete input ends
        // with a mask of 15, and an input missing only the name ends with 13.
        int bitMask = 0;
        long presetId = 0;
        String name = null;
        List layers = null;
        Session globals = null;
        boolean shouldDecode = true;
        while (shouldDecode) {
            int index = input.decodeElementIndex(serialDesc);
            // An index of -1 is the decoder's signal that no elements remain.
            if (index == -1) {
                shouldDecode = false;
            } else if (index == 0) {
                presetId = input.decodeLongElement(serialDesc, 0);
                bitMask |= 1;
            } else if (index == 1) {
                name = input.decodeStringElement(descriptor, 1);
                bitMask |= 2;
            } else if (index == 2) {
                // The list decoded so far is passed back in, so a repeated layers element receives
                // the earlier value.
                layers = (List) input.decodeSerializableElement(serialDesc, 2,
                        (KSerializer) serializers[2].getValue(), layers);
                bitMask |= 4;
            } else if (index == 3) {
                globals = (Session) input.decodeSerializableElement(serialDesc, 3, Session.Companion.serializer(), globals);
                bitMask |= 8;
            } else {
                // Any index outside 0 to 3 stops decoding with an exception.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        return new PresetData(bitMask, presetId, name, layers, globals);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PresetData preset = (PresetData) value;
        Intrinsics.checkNotNullParameter(preset, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        Lazy[] serializers = PresetData.serializers;
        // Every field is written unconditionally, since the descriptor marks none of the four as
        // optional.
        output.encodeLongElement(serialDesc, 0, preset.getId());
        output.encodeStringElement(serialDesc, 1, preset.getName());
        output.encodeSerializableElement(serialDesc, 2, (KSerializer) serializers[2].getValue(), preset.getLayers());
        output.encodeSerializableElement(serialDesc, 3, Session.Companion.serializer(), preset.getSession());
        output.endStructure(serialDesc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
