package unnamed;

import java.util.List;

/**
 * Serializer for a custom widget preset with four required elements: presetId, name, layers and
 * globals.
 */
public final class CustomWidgetDataPresetSerializer implements Serializer {

    public static final CustomWidgetDataPresetSerializer INSTANCE = new CustomWidgetDataPresetSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public ChildSerializer[] childSerializers() {
        // The array order must match the descriptor indexes 0 to 3. The layers serializer is
        // fetched from slot 2 of PresetData.serializers.
        PropertyDelegate[] serializers = PresetData.serializers;
        return new ChildSerializer[]{
                LongSerializer.INSTANCE, StringSerializer.INSTANCE,
                (ChildSerializer) serializers[2].getValue(), SessionSerializer.INSTANCE};
    }

    static {
        // All four elements are registered with flag false. Decoding records each one it sees in
        // the bitmask.
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder(
                "io.github.quanolix.sukko.core.model.WidgetDataPreset.Custom", INSTANCE, 4);
        descriptorBuilder.addElement("presetId", false);
        descriptorBuilder.addElement("name", false);
        descriptorBuilder.addElement("layers", false);
        descriptorBuilder.addElement("globals", false);
        descriptor = descriptorBuilder;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(serialDesc);
        PropertyDelegate[] serializers = PresetData.serializers;
        // Each element sets its own bit: 1, 2, 4 and 8. Input with all four fields present yields
        // 15.
        int bitMask = 0;
        long presetId = 0;
        String name = null;
        List layers = null;
        Session globals = null;
        boolean shouldDecode = true;
        while (shouldDecode) {
            int index = decoder2.decodeElementIndex(serialDesc);
            if (index == -1) {
                shouldDecode = false;
            } else if (index == 0) {
                presetId = decoder2.decodeLongElement(serialDesc, 0);
                bitMask |= 1;
            } else if (index == 1) {
                name = decoder2.decodeStringElement(descriptor, 1);
                bitMask |= 2;
            } else if (index == 2) {
                layers = (List) decoder2.decodeSerializableElement(serialDesc, 2,
                        (ChildSerializer) serializers[2].getValue(), layers);
                bitMask |= 4;
            } else if (index == 3) {
                globals = (Session) decoder2.decodeSerializableElement(serialDesc, 3, SessionSerializer.INSTANCE, globals);
                bitMask |= 8;
            } else {
                // Any index outside 0 to 3 fails instead of being skipped.
                throw new UnknownFieldException(index);
            }
        }
        decoder2.endStructure(serialDesc);
        return new PresetData(bitMask, presetId, name, layers, globals);
    }

    @Override
    public void serialize(ValueWriter encoder, Object value) {
        PresetData customWidgetDataPreset = (PresetData) value;
        ObfuscatedToolkit.checkParameterNotNull(customWidgetDataPreset, "value");
        SerialDescriptor serialDesc = descriptor;
        CompositeEncoder encoder2 = encoder.beginCollection(serialDesc);
        PropertyDelegate[] serializers = PresetData.serializers;
        // Writes all four elements unconditionally, in index order. No field is ever omitted.
        encoder2.encodeLongElement(serialDesc, 0, customWidgetDataPreset.presetId);
        encoder2.encodeStringElement(serialDesc, 1, customWidgetDataPreset.name);
        encoder2.encodeSerializableElement(serialDesc, 2, (ChildSerializer) serializers[2].getValue(), customWidgetDataPreset.layers);
        encoder2.encodeSerializableElement(serialDesc, 3, SessionSerializer.INSTANCE, customWidgetDataPreset.globals);
        encoder2.endStructure(serialDesc);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
